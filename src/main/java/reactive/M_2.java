package reactive;

/**
 * A source whose value loads once: A gives the Single that emits it.
 */
public final class M_2 {
    public final bj.t_2 single;

    public M_2(bj.t_2 single) {
        this.single = single;
    }

    public bj.t_2 A() {
        return single;
    }
}
