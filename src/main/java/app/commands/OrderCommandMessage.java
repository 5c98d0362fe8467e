/*
 * Wraps an OrderCommand event and its payload in a Command.
 */
package app.commands;

import app.base.Command;

public final class OrderCommandMessage extends Command {
    public OrderCommandMessage(OrderCommand event, Object payload) {
        super(event, payload);
    }
}
