package sessions;

/**
 * The session a request runs in, as its endpoint gives it: its id and raw data.
 */
public final class SessionInfo {
    public final String id;
    public final byte[] data;

    public SessionInfo(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    /** A copy whose data array is its own. */
    public static SessionInfo copyOf(SessionInfo session) {
        return new SessionInfo(session.id, session.data == null ? null : session.data.clone());
    }
}
