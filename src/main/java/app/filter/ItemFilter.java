package app.filter;

/**
 * Decides which items of a list are shown.
 */
public interface ItemFilter {
    boolean test(Object item);
}
