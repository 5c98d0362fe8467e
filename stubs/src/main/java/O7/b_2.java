// Stand-in for an androidx.work task executor part (shrunk name).
package O7;

public class b_2 {
}
