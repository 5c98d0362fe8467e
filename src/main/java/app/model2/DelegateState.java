package app.model2;

/**
 * The state a FlexibleDelegate is pointed at (TaskRunnable kind 25 stores it as the delegate's
 * target).
 */
public final class DelegateState {
}
