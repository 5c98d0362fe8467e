// Stand-in for app.dispatch6.D_2 (RxJava's always-true predicate under a shrunk name): every value passes.
package app.dispatch6;

public final class D_2 implements ej.i_2 {
    @Override
    public boolean test(Object value) {
        return true;
    }
}
