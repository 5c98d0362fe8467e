// Stand-in for a Stripe card number query (shrunk name): the number prefix whose account ranges are looked up.
package Wg;

public final class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && java.util.Objects.equals(a, ((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }
}
