package app.shape;

/**
 * How a shape's edge is drawn; 0 is the plain straight edge.
 */
public final class EdgeTreatment {
    public final int kind;

    public EdgeTreatment(int kind) {
        this.kind = kind;
    }
}
