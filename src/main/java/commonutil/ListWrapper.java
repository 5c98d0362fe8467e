package commonutil;

import java.util.List;

/**
 * A list handed on as one value.
 */
public final class ListWrapper {
    public final List items;

    private ListWrapper(List items) {
        this.items = items;
    }

    public static ListWrapper of(List<Object> items) {
        return new ListWrapper(items);
    }
}
