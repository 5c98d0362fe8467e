// Stand-in for xi.j_2 (gRPC's message compressor under its shrunk name): the compressor a framer is told to use.
package xi;

public interface j_2 {
}
