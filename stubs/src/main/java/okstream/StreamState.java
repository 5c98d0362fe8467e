// Stand-in for gRPC OkHttp's client stream transport state (short name): once ready it holds the request headers and path.
package okstream;

import headers.RequestMetadata;

public final class StreamState {
    public final Object lock = new Object();
    public RequestMetadata headers;
    public String path;
    public boolean ready;

    /**
     * Marks the stream ready to send, with the headers and path of its request.
     */
    public static void streamReady(StreamState state, RequestMetadata headers, String path) {
        state.headers = headers;
        state.path = path;
        state.ready = true;
    }
}
