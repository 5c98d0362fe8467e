package app.converters;

/**
 * Whether an account request was answered with an account (kind 29 the Fawry reference, 26 the
 * SmartRahal one).
 */
public class ResponseMapper implements ej.h_2 {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value != null;
    }
}
