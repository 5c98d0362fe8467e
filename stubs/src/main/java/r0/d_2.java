// Stand-in for r0.d_2 (a color-space library's transfer functions under its shrunk name): HLG and PQ (ITU-R BT.2100) curves, sign-preserving, with their constants c (HLG) and d (PQ).
package r0;

public final class d_2 {
    /** HLG constants a, b, c. */
    public static final double[] c = {0.17883277, 0.28466892, 0.55991073};
    /** PQ constants m1, m2, c1, c2, c3. */
    public static final double[] d = {0.1593017578125, 78.84375, 0.8359375, 18.8515625, 18.6875};

    private d_2() {
    }

    /** HLG: scene-linear value to signal. */
    public static double b(double[] p, double x) {
        double v = Math.abs(x);
        double y = v <= 1.0 / 12.0 ? Math.sqrt(3.0 * v) : p[0] * Math.log(12.0 * v - p[1]) + p[2];
        return Math.copySign(y, x);
    }

    /** PQ: linear value to signal. */
    public static double c(double[] p, double x) {
        double v = Math.pow(Math.abs(x), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * v) / (1.0 + p[4] * v), p[1]), x);
    }

    /** PQ: signal to linear value. */
    public static double d(double[] p, double x) {
        double v = Math.pow(Math.abs(x), 1.0 / p[1]);
        double y = Math.pow(Math.max(v - p[2], 0.0) / (p[3] - p[4] * v), 1.0 / p[0]);
        return Math.copySign(y, x);
    }
}
