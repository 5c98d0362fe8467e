/*
 * ViewEvent for the date picker, carrying an action type and its payload.
 */
package app.events;

public final class DatePickerEvent extends presentation.ViewEvent {
    public DatePickerEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
