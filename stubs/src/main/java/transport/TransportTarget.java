// Stand-in for the data-transport library's transport context: the transport (backend) events are uploaded to.
package transport;

public final class TransportTarget {
    public final String name;

    public TransportTarget(String name) {
        this.name = name;
    }
}
