package app.events;

/**
 * Any Enum is accepted as type; nothing checks it is a UserRole.
 */
public final class UserRoleEvent extends presentation.ViewEvent {
    /** The top-up a status screen shows: its amount, the channel and the saved card (BY_CARD) it was paid with. */
    public payments.LocationRequest amount;
    public app.model2.PaymentChannel channel;
    public app.cards.SavedCard card;

    public UserRoleEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
