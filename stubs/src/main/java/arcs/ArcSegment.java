// Stand-in for Compose animation's arc spline segment: one arc of a spline, drawn in the mode it is made with.
package arcs;

public final class ArcSegment {
    public final int mode;

    public ArcSegment(int mode) {
        this.mode = mode;
    }
}
