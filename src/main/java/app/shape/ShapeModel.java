package app.shape;

import app.hooks.CornerTreatment;

/**
 * A shape: the treatment and size of each corner, and the treatment of each edge.
 */
public final class ShapeModel {
    public final int kind;
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    public ShapeModel(int kind) {
        this.kind = kind;
    }
}
