// Stand-in for the Maps SDK's Dot pattern item (its short internal name).
package b5;

/**
 * A dot in a polyline's stroke pattern.
 */
public final class g_2 extends l {
    public g_2() {
        super(DOT, null);
    }
}
