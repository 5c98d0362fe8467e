package payments;

/**
 * The payload of a Null pay-gate (it carries no field the holder reads).
 */
public final class PaygateNullPayload extends PaygatePayload {
}
