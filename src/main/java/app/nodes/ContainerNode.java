package app.nodes;

import app.dispatch8.BaseNode;

/**
 * A node that waits on one pending piece of work (null when none) and shows a waiting state while it does.
 */
public class ContainerNode extends BaseNode {
    public Object pending;
    public boolean waiting;

    /** Sets the waiting state and asks the host to show the node again. */
    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
        updates.onNext(this);
    }
}
