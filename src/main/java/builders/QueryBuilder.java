package builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Builds a dialog that offers items to pick (kind 3: a list of options): its title, its message,
 * and each item's text with the supplier of the event picking it sends.
 */
public final class QueryBuilder {
    public final int kind;
    public String title;
    public String message;
    public final List<Item> items = new ArrayList<>();

    public QueryBuilder(int kind) {
        this.kind = kind;
    }

    public void addItem(Supplier event, String text) {
        items.add(new Item(event, text));
    }

    public Query build() {
        return new Query(kind, title, message, Collections.unmodifiableList(new ArrayList<>(items)));
    }

    /** One item of the dialog. */
    public static final class Item {
        public final Supplier event;
        public final String text;

        public Item(Supplier event, String text) {
            this.event = event;
            this.text = text;
        }
    }

    /** The dialog built. */
    public static final class Query {
        public final int kind;
        public final String title;
        public final String message;
        public final List<Item> items;

        public Query(int kind, String title, String message, List<Item> items) {
            this.kind = kind;
            this.title = title;
            this.message = message;
            this.items = items;
        }
    }
}
