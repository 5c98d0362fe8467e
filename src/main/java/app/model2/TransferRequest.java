package app.model2;

import payments.ChatId;
import payments.LocationRequest;

/**
 * A transfer from the driver's wallet: to whom (their chat), how much, and the note that goes with
 * it.
 */
public final class TransferRequest {
    public ChatId chatId;
    public LocationRequest amount;
    public String note;
}
