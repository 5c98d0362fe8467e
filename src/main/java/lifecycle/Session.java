package lifecycle;

/**
 * A session that holds resources until it is released.
 */
public interface Session {
    void release();
}
