package presenter;

/**
 * Holds the two actions of a prompt with a primary and a secondary button; either may be unset.
 */
public class ActionHolder {
    public Runnable primaryAction;
    public Runnable secondaryAction;
}
