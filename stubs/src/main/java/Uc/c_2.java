// Stand-in for a Stripe picker config source (shrunk name).
package Uc;

public class c_2 {
}
