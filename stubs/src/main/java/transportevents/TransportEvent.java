// Stand-in for the data-transport library's event: its payload, priority and product data.
package transportevents;

public final class TransportEvent {
    public final byte[] payload;
    public final EventPriority priority;
    public final Object productData;

    public TransportEvent(byte[] payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
