/*
 * ViewEvent for the user role; type and payload go straight to the superclass.
 */
package app.events;

public final class UserRoleEvent extends presentation.ViewEvent {
    public UserRoleEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
