package viewstate;

/**
 * Remembers whether a view got its first value: only that one reaches it.
 */
public class InitialValueHolder {
    public boolean initialized;
}
