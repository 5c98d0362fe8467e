package results;

import java.util.Collection;

/**
 * Maps a loaded result, chosen by kind; kind 12 tells whether a list (the navigation apps found)
 * has any entry.
 */
public final class ResultMapper implements ej.h_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Collection items = (Collection) value;
        return items != null && !items.isEmpty();
    }
}
