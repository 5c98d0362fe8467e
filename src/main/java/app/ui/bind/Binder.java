package app.ui.bind;

/**
 * Binds an item's texts into its view holder.
 */
public interface Binder {
    void bindStrings(Object data, BaseListener viewHolder);
}
