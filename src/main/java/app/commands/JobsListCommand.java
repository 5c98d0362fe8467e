/*
 * Command whose event and payload go unchanged to the PayloadEvent09 constructor.
 */
package app.commands;

import app.base.Command;

public final class JobsListCommand extends PayloadEvent09 {
    public JobsListCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
