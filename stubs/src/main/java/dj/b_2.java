// Stand-in for dj.b_2 (RxJava's CompositeException under a shrunk name): the first error, with the later ones as suppressed.
package dj;

public final class b_2 extends RuntimeException {
    public b_2(Throwable... errors) {
        super(errors.length + " exceptions occurred", errors.length > 0 ? errors[0] : null);
        for (int i = 1; i < errors.length; i++) {
            addSuppressed(errors[i]);
        }
    }
}
