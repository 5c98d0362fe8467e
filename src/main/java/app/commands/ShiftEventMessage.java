package app.commands;


/** A list screen's command message: the item picker's state message (ItemsEventHolder) its screen reads. */
public final class ShiftEventMessage extends ItemsEventHolder {
    public ShiftEventMessage(ShiftEvent event, Object payload) {
        super((Enum) event, payload);
    }
}
