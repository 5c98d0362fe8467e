/*
 * Command that carries an order cancellation event and its payload to the Command constructor.
 */
package app.commands;

import app.base.Command;

public final class OrderCancellationCommand extends Command {
    public OrderCancellationCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
