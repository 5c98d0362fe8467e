// Stand-in for Compose's semantics owner (plain name): the owner a tree of layout nodes belongs to.
package semantics;

public interface NodeOwner {
}
