package transform;

/**
 * Kind 14: the value again, once the completable has run (a Single of it).
 */
public final class SwitchTransformer implements ej.h_2 {
    public final bj.a_2 completable;
    public final int kind;

    public SwitchTransformer(bj.a_2 completable, int kind) {
        this.completable = completable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return completable.f(bj.t_2.f(value));
    }
}
