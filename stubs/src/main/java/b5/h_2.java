// Stand-in for the Maps SDK's Gap pattern item (its short internal name).
package b5;

/**
 * A gap of the given length, in pixels, in a polyline's stroke pattern.
 */
public final class h_2 extends l {
    public h_2(float length) {
        super(GAP, length);
    }
}
