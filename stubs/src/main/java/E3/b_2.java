// Stand-in for E3.b_2 (an SDK's runnables merged by kind under a shrunk name): kind 18 runs E3.k.a (the feature starts if it is enabled) off the caller's thread.
package E3;

public final class b_2 implements Runnable {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            k.a();
        }
    }
}
