package formatting;

/**
 * Maps the text typed into a number field to the value the form keeps, by kind: 9 keeps only the
 * card number's digits ("4242 4242" gives "42424242").
 */
public final class NumberMappers implements ej.h_2 {
    public final int kind;

    public NumberMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 9:
                return Digits.of(value);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
