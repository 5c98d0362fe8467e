package intent;

/**
 * An intent a screen emits to its store.
 */
public interface Intent {
}
