// Stand-in for X.e0_2 (Compose's MutableIntState under its shrunk name): an int value; l sets it.
package X;

public final class e0_2 {
    public volatile int value;

    public e0_2(int value) {
        this.value = value;
    }

    public void l(int value) {
        this.value = value;
    }
}
