// Stand-in for oi.d_2 (Stripe card scan's cancellation reason "user-cannot-scan" under a shrunk name).
package oi;

public final class d_2 extends e_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
