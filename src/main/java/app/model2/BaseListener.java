package app.model2;

/**
 * View holder that list items bind into.
 */
public interface BaseListener {
}
