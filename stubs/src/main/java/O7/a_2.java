// Stand-in for an androidx.work configuration part (shrunk name).
package O7;

public class a_2 {
}
