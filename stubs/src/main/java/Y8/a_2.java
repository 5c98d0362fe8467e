// Stand-in for a Stripe field requirement (shrunk name).
package Y8;

public enum a_2 {
    REQUIRED
}
