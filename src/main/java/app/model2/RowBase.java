package app.model2;

/**
 * Row of a count list that a list diff matches: the same row by its type, redrawn when its shown
 * content changes.
 */
public abstract class RowBase {
    public abstract boolean sameContent(RowBase other);

    public abstract boolean sameType(RowBase other);
}
