package lifecycle;

/**
 * Told when a session is attached and detached.
 */
public interface SessionCallbacks {
    void onAttach(Session session);

    void onDetach(Session session);
}
