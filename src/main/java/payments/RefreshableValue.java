package payments;

/**
 * A stored value and whether it is stale, so that the server must be asked again before it is
 * used.
 */
public final class RefreshableValue {
    public final Object value;
    public final boolean needsRefresh;

    public RefreshableValue(Object value, boolean needsRefresh) {
        this.value = value;
        this.needsRefresh = needsRefresh;
    }
}
