package documents;

/**
 * The documents screen as its presenter sees it.
 */
public interface DocumentsView {
}
