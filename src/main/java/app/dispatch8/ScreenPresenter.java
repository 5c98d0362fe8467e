package app.dispatch8;

/**
 * A node of a navigation flow that presents a screen: a presenter, or a plain screen node.
 */
public abstract class ScreenPresenter extends BaseNode {
}
