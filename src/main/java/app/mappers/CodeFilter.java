package app.mappers;

/**
 * Lets a method change's answer through only when it is true: the changed method's account was
 * found (after an MTN (19) or Fawry (20) method change), so its top-up starts again.
 */
public final class CodeFilter implements ej.i_2 {
    public final int kind;

    public CodeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
