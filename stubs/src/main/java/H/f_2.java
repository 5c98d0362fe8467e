// Stand-in for H.f_2 (a Compose start interaction under its shrunk name): begins an interaction (drawn with the third alpha of the set) that H.g_2 ends.
package H;

public final class f_2 implements h_2 {
}
