// Stand-in for yi.X_2 (gRPC's message framer under its shrunk name): b sets the compressor, c writes one message, d caps the outbound message size, then flush and close.
package yi;

public interface X_2 {
    X_2 b(xi.j_2 compressor);

    void c(Di.a_2 message);

    void d(int limit);

    void flush();

    void close();

    boolean isClosed();
}
