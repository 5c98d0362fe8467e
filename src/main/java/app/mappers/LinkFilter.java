package app.mappers;

/**
 * Lets a method change's answer through only when it is true: the changed method's account was
 * found (after an M-Pesa (20) or SmartRahal (19) method change), so its top-up starts again.
 */
public final class LinkFilter implements ej.i_2 {
    public final int kind;

    public LinkFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
