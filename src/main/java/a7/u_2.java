package a7;

/**
 * Mappers by kind. Kind 15: a store snapshot (a list) as the items it holds.
 */
public final class u_2 implements ej.h_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return (Iterable<?>) value;
    }
}
