/*
 * Command whose event and payload go unchanged to the SharedEventHolder constructor.
 */
package app.commands;

public final class RestrictionsCommand extends SharedEventHolder {
    public RestrictionsCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
