package app.base;

/**
 * A screen's context, as its binders see it.
 */
public interface BaseContext {
}
