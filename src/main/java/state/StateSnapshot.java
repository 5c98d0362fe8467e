package state;

/**
 * A state as it was at one moment: the mode it was in.
 */
public final class StateSnapshot {
    public final Object mode;

    public StateSnapshot(Object mode) {
        this.mode = mode;
    }
}
