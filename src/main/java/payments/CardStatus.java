package payments;

/**
 * State of a saved card, with the code it has on the wire. Codes 6 to 9 are not used.
 */
public enum CardStatus {
    NOT_VALIDATED(1),
    ACCEPTED(2),
    REJECTED(3),
    DELETED(4),
    EXPIRED(5),
    ERROR(10),
    PROCESSING_3DS(11),
    VALIDATING_3DS(12),
    ACCEPTED_PENDING(13);

    public final int value;

    CardStatus(int value) {
        this.value = value;
    }
}
