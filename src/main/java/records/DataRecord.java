package records;

/**
 * Record held by chat-keyed entries; chatId names the chat it belongs to.
 */
public final class DataRecord {
    public final Object chatId;
    /** A card's record: whether it is active, its owner, status, brand, last digits and expiry. */
    public boolean active;
    public payments.ChatId ownerId;
    public payments.CardStatus status;
    public cards.CardBrand brand;
    public String lastDigits;
    public String expiryMonth;
    public String expiryYear;

    public DataRecord(Object chatId) {
        this.chatId = chatId;
    }
}
