package commands;

/**
 * An event of the fee step, with the value it answered (passed on with the photo-instructions
 * confirmation).
 */
public final class Fee extends framework.Event {
    public Fee(Enum action, Object payload) {
        super(action, payload);
    }
}
