/*
 * Builds a set holding the ids of a layout node's collected descendants that pass a filter, and
 * keeps the node's owner beside it as the source.
 */
package app.accessibility;

import java.util.List;

public final class FilteredNodeIndex {
    public final semantics.NodeOwner source;
    public final support.IntSet index;

    public FilteredNodeIndex(semantics.LayoutNode node, support.NodeFilter filter) {
        final semantics.NodeOwner nodeOwner = node.owner;
        this.source = nodeOwner;
        // The set is sized from one collect result, and the loop below collects the same list a
        // second time.
        this.index = new support.IntSet(semantics.LayoutNode.collect(4, node).size());
        final List descendants = semantics.LayoutNode.collect(4, node);
        for (final Object child : descendants) {
            final semantics.LayoutNode descendant = (semantics.LayoutNode) child;
            final int initNumber = descendant.id;
            // The filter sees only the id; ids it rejects are left out of the set.
            if (filter.test(initNumber)) {
                this.index.add(descendant.id);
            }
        }
    }
}
