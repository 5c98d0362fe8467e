package app.model2;

/**
 * The kinds of card-adding answers the app knows: PAY_GATE, a card added through the payment
 * gateway.
 */
public enum CardInfoType {
    PAY_GATE
}
