package ui.binding;

/**
 * What to run when a view is pressed and when it is released; either may be unset.
 */
public final class TouchRunnables {
    public Runnable down;
    public Runnable up;
}
