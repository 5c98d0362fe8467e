// Stand-in for a Stripe account picker target (shrunk name): the account selected, if any.
package Uc;

public final class j_2 {
    public Object a;
}
