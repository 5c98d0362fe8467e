// Stand-in for Compose's SemanticsModifierNode (short package): a node that adds its semantics properties to the owner.
package nodes;

import semantics.NodeOwner;

public interface SemanticsContributor {
    void contribute(NodeOwner owner);
}
