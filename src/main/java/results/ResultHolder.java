package results;

/**
 * Holds one result; value gives it back.
 */
public final class ResultHolder {
    private final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
