/*
 * ViewEvent for the theme; type and payload are passed up unchanged.
 */
package app.events;

public final class ThemeEvent extends presentation.ViewEvent {
    public ThemeEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
