/*
 * Command that carries an offer event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class OfferCommand extends Command {
    public OfferCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
