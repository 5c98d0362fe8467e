package app.model2;

import java.util.List;

/**
 * A result with its items.
 */
public final class ResultHolder {
    public final List items;
    /** The time zone offset (ms) of the place the result is for; 0 until set. */
    public long offset;
    /** The value the result carries, when it is one value rather than items. */
    public Object value;

    public ResultHolder(List items) {
        this.items = items;
    }
}
