package mvp;

import app.dispatch8.BaseNode;

/**
 * A service a node's component provides (at its activity's, fragment's, screen's or dialog's
 * level), bound to the node it serves once attached.
 */
public class Service {
    public BaseNode node;

    public void attach(BaseNode node) {
        this.node = node;
    }
}
