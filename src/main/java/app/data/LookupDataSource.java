package app.data;

/**
 * Data read through the lookup it is made with.
 */
public final class LookupDataSource {
    public final app.dispatch2.Lookup lookup;

    public LookupDataSource(app.dispatch2.Lookup lookup) {
        this.lookup = lookup;
    }
}
