package app.ui.base;

/**
 * View holder that list items bind into.
 */
public interface BaseListener {
}
