// Stand-in for channel.ShutdownReason (gRPC's Status under a short name): why a transport shut down.
package channel;

public final class ShutdownReason {
    public final String description;

    public ShutdownReason(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "Status{description=" + description + "}";
    }
}
