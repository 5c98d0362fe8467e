// Stand-in for H.b_2 (a Compose start interaction under its shrunk name): begins an interaction (drawn with the first alpha of the set) that H.c_2 ends.
package H;

public final class b_2 implements h_2 {
}
