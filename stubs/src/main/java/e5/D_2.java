// Stand-in for e5.D_2 (RxJava's always-true predicate under a shrunk name): every value passes.
package e5;

public class D_2 implements ej.i_2 {
    @Override
    public boolean test(Object value) {
        return true;
    }
}
