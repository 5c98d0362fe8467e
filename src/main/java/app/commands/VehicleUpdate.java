package app.commands;

import app.base.Command;

/**
 * A VehicleCommand command for its view, with its value.
 */
public final class VehicleUpdate extends Command {
    public VehicleUpdate(VehicleCommand command, Object payload) {
        super(command, payload);
    }
}
