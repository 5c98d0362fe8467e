/*
 * Command that carries a channels event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class ChannelsCommand extends Command {
    public ChannelsCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
