// Stand-in for Compose's LayoutNode (plain name): one node of a layout tree, with its id, owner, children, layout direction and the composition-local values provided to it.
package semantics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unit.LayoutDir;

public final class LayoutNode {
    public final int id;
    public final NodeOwner owner;
    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutDir layoutDirection = LayoutDir.Ltr;
    public final Map<Object, Object> locals = new HashMap<>();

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
