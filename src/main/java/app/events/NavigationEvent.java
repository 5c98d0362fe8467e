/*
 * ViewEvent for navigation; type and payload are passed straight up.
 */
package app.events;

public final class NavigationEvent extends presentation.ViewEvent {
    public NavigationEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
