/*
 * ViewEvent for instructions; the constructor only forwards its two arguments.
 */
package app.events;

public final class InstructionEvent extends presentation.ViewEvent {
    public InstructionEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
