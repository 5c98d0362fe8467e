package app.dispatch4;

/**
 * A test on a mapped answer, chosen by kind. Kind 7 lets through only a confirmation (a Boolean
 * true), so the view is told only when the driver confirmed.
 */
public final class ViewFunction implements ej.i_2 {
    public final int kind;

    public ViewFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) value;
    }
}
