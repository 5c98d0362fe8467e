// Stand-in for Compose's SemanticsPropertyKey (plain name): the key a semantics value is set under in its owner.
package semantics;

public final class PropertyKey {
    public void set(NodeOwner owner, Object value) {
        owner.set(this, value);
    }
}
