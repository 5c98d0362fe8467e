package mappers;

/** The incoming-offer screen's filters, by kind: 16 keeps a known distance (not negative). */
public final class FilterFunction implements ej.i_2 {
    public final int kind;

    public FilterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return (Long) value >= 0L;
    }
}
