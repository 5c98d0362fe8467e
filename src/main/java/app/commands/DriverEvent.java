package app.commands;

/**
 * A state message for the driver home screen (DriverScreenEvent): its kind and the value that goes with it
 * (the DriverScreenCommand the screen's presenter sends).
 */
public class DriverEvent extends app.base.Command {
    public DriverEvent(Enum kind, Object payload) {
        super(kind, payload);
    }
}
