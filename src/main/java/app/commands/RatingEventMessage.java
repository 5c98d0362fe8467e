/*
 * Pairs a RatingEvent with its payload as a base Command.
 */
package app.commands;

import app.base.Command;

public final class RatingEventMessage extends Command {
    public RatingEventMessage(RatingEvent event, Object payload) {
        super(event, payload);
    }
}
