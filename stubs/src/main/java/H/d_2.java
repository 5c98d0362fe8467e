// Stand-in for H.d_2 (a Compose start interaction under its shrunk name): begins an interaction (drawn with the second alpha of the set) that H.e_2 ends.
package H;

public final class d_2 implements h_2 {
}
