package app.dispatch8;

import app.core.AppContext;

/**
 * A node shown inside its host's view (an info screen).
 */
public class ChildNode extends BaseNode {
    public final AppContext context;

    public ChildNode(AppContext context) {
        this.context = context;
    }
}
