package util;

/**
 * A callback wrapped for a settings source, by kind: 16 hands each value on to the wrapped
 * consumer.
 */
public final class WrappedFunction implements ej.f_2 {
    public final Object delegate;
    public final int kind;

    public WrappedFunction(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 16:
                ((ej.f_2) delegate).accept(value);
                return;
            default:
                return;
        }
    }
}
