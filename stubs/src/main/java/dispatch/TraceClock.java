// Stand-in for Firebase Performance's clock handed to a trace; kind is the dispatch index its caller passes.
package dispatch;

public final class TraceClock {
    public final int kind;

    public TraceClock(int kind) {
        this.kind = kind;
    }
}
