// Stand-in for a Stripe payment accounts list (shrunk name): the accounts loaded for a customer.
package Vc;

public final class a_2 {
    public final java.util.List<Object> a;

    public a_2(java.util.List<Object> a) {
        this.a = a;
    }
}
