// Stand-in for Compose's Modifier.Node (short package): a modifier node that knows itself as its base node, whether it is attached, and the layout node it is attached to.
package modifier;

import node.DelegatableNodeRef;
import semantics.LayoutNode;

public abstract class NodeBase implements DelegatableNodeRef {
    public final NodeBase baseNode = this;
    public boolean isAttached;
    public LayoutNode layoutNode;

    /** Attaches the node to a layout node, then runs onAttach. */
    public void attach(LayoutNode owner) {
        layoutNode = owner;
        isAttached = true;
        onAttach();
    }

    /** Runs onDetach, then marks the node detached. */
    public void detach() {
        onDetach();
        isAttached = false;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Told by the layout node when its layout direction changed. */
    public void onLayoutDirectionChange() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }
}
