// Stand-in for zi.j_2 (gRPC OkHttp's client stream under a shrunk name): I is its sink, whose n writes the call's headers with the payload of a GET request.
package zi;

public class j_2 extends yi.b_2 {
    /** Where the stream's headers go. */
    public interface Sink {
        void n(xi.Z_2 headers, byte[] payload);
    }

    public final Sink I;

    public j_2(Sink sink) {
        this.I = sink;
    }
}
