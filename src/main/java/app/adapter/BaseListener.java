package app.adapter;

/**
 * A list's listener side.
 */
public interface BaseListener {
}
