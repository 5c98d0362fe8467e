package app.controller;

import app.base.BaseController;
import app.dispatch8.NodeFactory;
import state.StateView;

/**
 * The screen of a NodeFactory node (a sign-in step's progress): one view that shows the node's info.
 */
public class NodeController extends BaseController {
    public final NodeFactory node;

    public NodeController(events.Config config, NodeFactory node) {
        super(config, 0);
        this.node = node;
    }

    @Override
    public Object createState() {
        StateView view = new StateView();
        view.setValue(node.info);
        return view;
    }
}
