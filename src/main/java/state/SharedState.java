package state;

/**
 * State shared between the app's components; one instance per component container.
 */
public final class SharedState {
}
