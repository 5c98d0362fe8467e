package app.dispatch8;

import app.core.AppContext;

/**
 * Where nodes are shown: the context they are built in and the view their screens go into (null
 * until the host's view exists).
 */
public class NodeHost {
    public final AppContext context;
    public android.view.View view;

    public NodeHost(AppContext context) {
        this.context = context;
    }
}
