// Stand-in for kotlin.Result's boxed form under this package's name: a finished value, or the runtime's failure holder when the run failed.
package app.support;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
