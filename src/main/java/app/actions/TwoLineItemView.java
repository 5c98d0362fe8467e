package app.actions;

/**
 * The view side of a list row with a title and a subtitle.
 */
public interface TwoLineItemView {
}
