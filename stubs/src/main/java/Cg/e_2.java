// Stand-in for an androidx.work processor owner (shrunk name).
package Cg;

public class e_2 {
}
