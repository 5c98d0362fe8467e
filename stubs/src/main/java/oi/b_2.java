// Stand-in for oi.b_2 (Stripe card scan's cancellation reason "camera-permission-denied" under a shrunk name).
package oi;

public final class b_2 extends e_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
