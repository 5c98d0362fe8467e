// Stand-in for the Stripe SDK's connection factory settings under a shrunk name: connect and read timeouts in milliseconds.
package fh;

public final class h_2 {
    public static final int a = 30_000;
    public static final int b = 60_000;

    private h_2() {
    }
}
