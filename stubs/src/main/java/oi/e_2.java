// Stand-in for oi.e_2 (Stripe card scan's cancellation reason under a shrunk name): one of the singletons oi.a_2 to oi.d_2.
package oi;

public abstract class e_2 {
}
