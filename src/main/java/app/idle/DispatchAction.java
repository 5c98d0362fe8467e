package app.idle;

/**
 * A gate's work on an entry by kind: 6 hands the entry to the gate's click handler and keeps it as
 * the previous entry.
 */
public final class DispatchAction implements ej.f_2 {
    public final TimeoutGate gate;
    public final int kind;

    public DispatchAction(TimeoutGate gate, int kind) {
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                Entry entry = (Entry) value;
                gate.previousEntry = entry;
                gate.clickHandler.handle(entry);
                break;
            }
        }
    }
}
