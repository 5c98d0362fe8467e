package app.model2;

import java.util.List;

/**
 * A result with its items.
 */
public final class ResultHolder {
    public final List items;

    public ResultHolder(List items) {
        this.items = items;
    }
}
