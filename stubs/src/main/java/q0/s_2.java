// Stand-in for q0.s_2 (Compose's ColorProducer under a shrunk name): e gives a packed colour value (16 is unspecified).
package q0;

public interface s_2 {
    long e();
}
