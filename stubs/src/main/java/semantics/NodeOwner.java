// Stand-in for Compose's semantics owner (plain name): the owner a tree of layout nodes belongs to, which takes the semantics values set on it.
package semantics;

public interface NodeOwner {
    void set(PropertyKey key, Object value);
}
