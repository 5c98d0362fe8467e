package adapter;

/**
 * View holder that list items bind into.
 */
public interface BaseListener {
}
