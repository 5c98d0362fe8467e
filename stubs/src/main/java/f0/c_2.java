// Stand-in for a Compose internal state (shrunk name) a callback is kept with.
package f0;

public class c_2 {
}
