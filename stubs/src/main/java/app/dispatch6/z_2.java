// Stand-in for app.dispatch6.z_2 (RxJava's empty consumer under a shrunk name): ignores its value.
package app.dispatch6;

public final class z_2 implements ej.f_2 {
    @Override
    public void accept(Object value) {
    }
}
