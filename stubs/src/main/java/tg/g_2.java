// Stand-in for tg.g_2 (a JOSE library's exception under a shrunk name).
package tg;

public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }

    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
