package payments;

public enum CardType {
    VISA,
    MASTER_CARD,
    AMERICAN_EXPRESS,
    DINERS_CLUB_INTERNATIONAL,
    DISCOVER,
    JCB,
    CARTE_BLANCHE,
    MAESTRO,
    LASER,
    SOLO,
    SWITCH,
    UNIONPAY,
    UATP,
    RUPAY,
    HIPERCARD,
    ELO,
    CODENSA;

    /** The code on the wire: each card type counts from 1 in this order. */
    public final int value = ordinal() + 1;

    /** The card type of a wire code; null for a code none has. */
    public static CardType fromValue(int value) {
        for (CardType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
