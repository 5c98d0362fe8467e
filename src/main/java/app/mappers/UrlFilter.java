package app.mappers;

/**
 * Lets a method change's answer through only when it is true: the changed method's account was
 * found (after a Pix (19) or Orange Money (20) method change), so its top-up starts again.
 */
public final class UrlFilter implements ej.i_2 {
    public final int kind;

    public UrlFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
