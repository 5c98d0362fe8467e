// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (shrunk name): counts started (a) and resumed (b) activities; c and d tell whether pause and stop were sent; f is the process lifecycle.
package androidx.lifecycle;

public class O_2 {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry();
}
