package results;

/**
 * What a result is looked up by in the pipeline's stores: its key.
 */
public final class ResultSpec {
    public final Object key;

    public ResultSpec(Object key) {
        this.key = key;
    }
}
