// Stand-in for Firebase Performance's PerfSession (short name): a session id and whether it is verbose.
package perfsessions;

import java.util.ArrayList;
import java.util.List;

import perfproto.SessionProto;

public final class SessionRecord {
    public final String sessionId;
    public final boolean verbose;

    public SessionRecord(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    /**
     * The sessions as protos, verbose ones first; null for no sessions.
     */
    public static SessionProto[] toProtos(List<SessionRecord> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        List<SessionProto> ordered = new ArrayList<>();
        for (SessionRecord session : sessions) {
            if (session.verbose) {
                ordered.add(new SessionProto(session.sessionId, true));
            }
        }
        for (SessionRecord session : sessions) {
            if (!session.verbose) {
                ordered.add(new SessionProto(session.sessionId, false));
            }
        }
        return ordered.toArray(new SessionProto[0]);
    }
}
