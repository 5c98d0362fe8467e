// Stand-in for oi.c_2 (Stripe card scan's cancellation reason "closed" under a shrunk name).
package oi;

public final class c_2 extends e_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
