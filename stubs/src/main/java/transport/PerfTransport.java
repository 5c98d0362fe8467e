// Stand-in for Firebase Performance's transport manager: the one process-wide instance traces report to.
package transport;

public final class PerfTransport {
    public static final PerfTransport instance = new PerfTransport();

    private PerfTransport() {
    }
}
