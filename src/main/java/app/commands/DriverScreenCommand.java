/*
 * Command whose event and payload go unchanged to the DriverEvent constructor.
 */
package app.commands;

public final class DriverScreenCommand extends DriverEvent {
    public DriverScreenCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
