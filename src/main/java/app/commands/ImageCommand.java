/*
 * Command whose event and payload go unchanged to the PhotoEventHolder constructor.
 */
package app.commands;

public final class ImageCommand extends PhotoEventHolder {
    public ImageCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
