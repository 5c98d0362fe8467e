package app.dispatch8;

import app.core.AppContext;

/**
 * A node that shows a screen opened over another for an order (which one is its kind: the
 * payment screen's dialogs 3 the change handed to the passenger, 5 the cost editor, 15 the payment
 * issue report) with the arguments it is opened with; a dialog's answer becomes the node's result.
 */
public class DialogNode extends BaseNode {
    public final AppContext context;
    public final int kind;
    public final Object[] arguments;

    public DialogNode(AppContext context, int kind, Object... arguments) {
        this.context = context;
        this.kind = kind;
        this.arguments = arguments;
    }
}
