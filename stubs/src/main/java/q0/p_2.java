// Stand-in for Compose's graphics Canvas interface (short name): something that can be drawn on.
package q0;

public interface p_2 {
}
