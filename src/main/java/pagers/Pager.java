package pagers;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat's pages: its details, with the payments made in it, and the pages loaded so far.
 */
public final class Pager {
    /** The payments of the chat's order; items is null until one is known. */
    public static final class Payments {
        public List<Object> items;
    }

    public static final class Details {
        public final Object id;
        public final Payments payments = new Payments();

        public Details(Object id) {
            this.id = id;
        }
    }

    public final List pages = new ArrayList();
    private final Details details;

    public Pager(Details details) {
        this.details = details;
    }

    public Details details() {
        return details;
    }

    /** Drops the loaded pages, so they are read again. */
    public void refresh() {
        pages.clear();
    }
}
