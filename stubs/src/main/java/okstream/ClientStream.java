// Stand-in for gRPC OkHttp's client stream (short name): the method it calls, whether it uses GET, and its transport state.
package okstream;

public final class ClientStream {
    public final StreamMethod method;
    public final StreamState state = new StreamState();
    public boolean usesGet;

    public ClientStream(StreamMethod method) {
        this.method = method;
    }
}
