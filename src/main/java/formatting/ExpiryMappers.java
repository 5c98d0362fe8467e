package formatting;

/**
 * Maps the text typed into an expiry field to the value the form keeps, by kind: 9 keeps only the
 * month and year digits ("12/25" gives "1225").
 */
public final class ExpiryMappers implements ej.h_2 {
    public final int kind;

    public ExpiryMappers(int kind) {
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
