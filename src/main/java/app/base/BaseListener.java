package app.base;

/**
 * A screen's listener side, as its binders see it.
 */
public interface BaseListener {
}
