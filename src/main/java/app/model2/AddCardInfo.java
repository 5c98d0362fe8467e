package app.model2;

/**
 * The server's answer to adding a card, by its kind.
 */
public final class AddCardInfo {
    public final CardInfoType type;

    public AddCardInfo(CardInfoType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AddCardInfo(type=" + type + ")";
    }
}
