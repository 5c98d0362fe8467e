// Stand-in for Compose's Outline (short name): a shape's outline, which reports its bounds.
package graphics;

public abstract class E_2 {
    /** The bounds of the outline. */
    public abstract p0.c_2 i();
}
