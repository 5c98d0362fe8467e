package app.ui.layout;

/**
 * How a screen list's rows are laid out; kind tells which rows (1: the recipient search results; 6: the guide's icon, title and
 * text rows; 10: the job board's filter header).
 */
public final class ItemLayout {
    public final int kind;

    public ItemLayout(int kind) {
        this.kind = kind;
    }
}
