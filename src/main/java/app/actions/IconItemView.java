package app.actions;

/**
 * A list row that shows an item icon.
 */
public interface IconItemView {
}
