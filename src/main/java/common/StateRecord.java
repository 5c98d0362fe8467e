package common;

/**
 * A session state as recorded with a result's reference and details; formatter writes its labels.
 */
public final class StateRecord {
    public final Object state;
    public final Object reference;
    public final Object details;
    public Object formatter;

    public StateRecord(Object state, Object reference, Object details) {
        this.state = state;
        this.reference = reference;
        this.details = details;
    }
}
