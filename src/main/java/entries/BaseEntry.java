package entries;

/**
 * An entry of a repository's index: the record it holds.
 */
public abstract class BaseEntry {
    public final Object data;

    protected BaseEntry(Object data) {
        this.data = data;
    }
}
