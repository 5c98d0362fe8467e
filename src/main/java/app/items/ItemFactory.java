package app.items;

import java.util.function.BiFunction;

/**
 * Makes the rows of a screen's list, or the messages a presenter sends its screen; kind tells
 * which screen (10: the theme settings' rows; 16: the location-services screen's messages, each
 * command with its value).
 */
public final class ItemFactory implements BiFunction {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    /** The message of the location-services screen (kind 16): the command with its value. */
    @Override
    public Object apply(Object command, Object data) {
        return new events.LocationServicesEvent((Enum) command, data);
    }
}
