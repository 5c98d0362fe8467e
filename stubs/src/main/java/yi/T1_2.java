// Stand-in for yi.T1_2 (gRPC's per-stream stats context under its shrunk name): a holds the stream's tracers, each told of outbound messages: i its index, j its wire and uncompressed sizes, k and l the running totals.
package yi;

public final class T1_2 {
    /** Told of each outbound message of the stream. */
    public interface Tracer {
        void i(int seqNo);

        void j(int seqNo, long wireSize, long uncompressedSize);

        void k(long bytes);

        void l(long bytes);
    }

    public final Tracer[] a;

    public T1_2(Tracer... tracers) {
        this.a = tracers;
    }
}
