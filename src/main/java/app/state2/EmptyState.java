package app.state2;

/**
 * The saved state of a view with no parent state.
 */
public final class EmptyState extends AbsSavedState {
}
