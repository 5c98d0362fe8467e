package screen;

/**
 * The lifecycle a lifecycle presenter runs in (a driver session is one).
 */
public interface Lifecycle {
}
