package app.model2;

import payments.ChatId;
import payments.PaymentStatus;

/**
 * A trip as the driver's trip list holds it: its id, the id its details (payment, tariff, plan,
 * vehicle...) are cached under, and how its payment stands.
 */
public final class Trip {
    public final ChatId id;
    public final ChatId detailsId;
    public PaymentStatus status;

    public Trip(ChatId id, ChatId detailsId, PaymentStatus status) {
        this.id = id;
        this.detailsId = detailsId;
        this.status = status;
    }
}
