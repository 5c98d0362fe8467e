// Stand-in for I0.E_2 (Compose's LayoutNodeDrawScope under a shrunk name): a is its canvas draw scope, whose J is the size and b the draw context.
package I0;

public final class E_2 {
    public static final class CanvasScope {
        public final X6.e_2 b;

        public CanvasScope(X6.e_2 b) {
            this.b = b;
        }

        public long J() {
            return b.k();
        }
    }

    public final CanvasScope a;

    public E_2(X6.e_2 drawContext) {
        this.a = new CanvasScope(drawContext);
    }
}
