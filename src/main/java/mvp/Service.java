package mvp;

import app.dispatch8.BaseNode;

/**
 * A service a node's component provides (at its activity's, fragment's, screen's or dialog's
 * level), bound to the node it serves once attached: the state of the node's views
 * (VerificationCodeController's createViewState is its dialog service).
 */
public class Service implements app.ui.ViewState {
    public BaseNode node;

    public void attach(BaseNode node) {
        this.node = node;
    }
}
