package app.mappers;

/**
 * Whether an account request was answered with an account (kind 29, the Pix account).
 */
public final class ResultMapper implements ej.h_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value != null;
    }
}
