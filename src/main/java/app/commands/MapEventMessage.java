/*
 * Pairs a MapEvent with its payload and hands both to Command.
 */
package app.commands;

import app.base.Command;

public final class MapEventMessage extends Command {
    public MapEventMessage(MapEvent event, Object payload) {
        super(event, payload);
    }
}
