// Stand-in for an androidx.lifecycle internal (shrunk name): a holder whose kept value (m) is dropped once it is no longer needed.
package androidx.lifecycle;

public class f_2 {
    public Object m;
}
