// Stand-in for app2.N0_2 (Compose's DrawTransform of a draw context under a shrunk name): b is the draw context it transforms.
package app2;

public final class N0_2 {
    public final X6.e_2 b;

    public N0_2(X6.e_2 b) {
        this.b = b;
    }
}
