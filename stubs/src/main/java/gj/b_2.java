// Stand-in for gj.b_2 (RxJava's empty action under its shrunk name): does nothing when run.
package gj;

public final class b_2 implements ej.a_2 {
    @Override
    public void run() {
    }
}
