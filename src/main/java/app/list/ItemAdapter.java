package app.list;

/**
 * The adapter showing a list's rows: refresh binds them again (after the list's binders change).
 */
public interface ItemAdapter {
    void refresh();
}
