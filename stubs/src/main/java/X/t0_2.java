// Stand-in for Compose's RecomposeScopeImpl (short name): d releases the scope from its composition, so it is not recomposed again.
package X;

public final class t0_2 {
    public Object owner;

    public t0_2(Object owner) {
        this.owner = owner;
    }

    public void d() {
        owner = null;
    }
}
