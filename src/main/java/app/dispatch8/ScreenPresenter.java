package app.dispatch8;

/**
 * A node of a navigation flow that presents a screen: a presenter, or a plain screen node.
 */
public abstract class ScreenPresenter extends BaseNode {
    /** Builds the message each command goes to the screen as, when set (else the presenter's own). */
    public java.util.function.BiFunction resultHandler;
}
