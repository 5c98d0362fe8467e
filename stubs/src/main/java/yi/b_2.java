// Stand-in for yi.b_2 (gRPC's AbstractClientStream under a shrunk name): a client call's stream.
package yi;

public abstract class b_2 {
}
