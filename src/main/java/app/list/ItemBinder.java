package app.list;

/**
 * Fills a list row's holder from its item.
 */
public interface ItemBinder {
    void bindView(Object item, BaseListener holder);
}
