// Stand-in for the Maps SDK's polyline pattern item (its short internal name): one step of a stroke pattern.
package b5;

/**
 * One step of a polyline's stroke pattern: its kind and, for dashes and gaps, its length in pixels.
 */
public class l {
    public static final int DASH = 0;
    public static final int DOT = 1;
    public static final int GAP = 2;

    public final int type;
    public final Float length;

    public l(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
