package filters;

import java.util.Collection;

/**
 * A test by kind: 8 passes a page of jobs that has any, so an empty page ends the load with
 * nothing; 16 passes a picked result that is there (a non-null answer of a picker).
 */
public final class ResultFilter implements ej.i_2 {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 8:
                return value != null && !((Collection<?>) value).isEmpty();
            case 16:
                return value != null;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
