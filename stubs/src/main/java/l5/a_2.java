// Stand-in for l5.a_2 (play-services TFLite's initialization result under a shrunk name): a is the native handle.
package l5;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }
}
