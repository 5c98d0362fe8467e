// Stand-in for H.h_2 (Compose's Interaction under its shrunk name): a user interaction with a component, started or ended.
package H;

public interface h_2 {
}
