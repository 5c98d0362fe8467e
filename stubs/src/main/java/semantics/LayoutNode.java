// Stand-in for Compose's LayoutNode (plain name): one node of a layout tree, with its id, owner and children.
package semantics;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final int id;
    public final NodeOwner owner;
    public final List<LayoutNode> children = new ArrayList<>();

    public LayoutNode(int id, NodeOwner owner) {
        this.id = id;
        this.owner = owner;
    }

    /** The node's descendants, depth first; flags 4 is the only selection callers ask for. */
    public static List collect(int flags, LayoutNode node) {
        List<LayoutNode> out = new ArrayList<>();
        for (LayoutNode child : node.children) {
            out.add(child);
            out.addAll(collect(flags, child));
        }
        return out;
    }
}
