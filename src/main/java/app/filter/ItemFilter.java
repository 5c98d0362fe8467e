package app.filter;

/**
 * Decides which items of a list are shown.
 */
public interface ItemFilter extends ej.i_2 {
    boolean test(Object item);
}
