package app.items;

/**
 * Makes the rows of a screen's list; kind tells which screen's rows (10: the theme settings).
 */
public final class ItemFactory {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }
}
