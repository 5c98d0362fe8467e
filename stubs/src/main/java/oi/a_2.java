// Stand-in for oi.a_2 (Stripe card scan's cancellation reason "back" under a shrunk name).
package oi;

public final class a_2 extends e_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
