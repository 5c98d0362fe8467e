/*
 * ViewEvent for settings; the constructor only hands its arguments to the superclass.
 */
package app.events;

public final class SettingsEvent extends presentation.ViewEvent {
    public SettingsEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
