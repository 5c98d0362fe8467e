// Stand-in for Firebase Performance's PerfSession proto (short name).
package perfproto;

public final class SessionProto {
    public final String sessionId;
    public final boolean verbose;

    public SessionProto(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
