package payments;

/**
 * The payload of a Constant pay-gate (it carries no field the holder reads).
 */
public final class PaygateConstantPayload extends PaygatePayload {
}
