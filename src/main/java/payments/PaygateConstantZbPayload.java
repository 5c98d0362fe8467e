package payments;

/**
 * The payload of a ConstantZb pay-gate (it carries no field the holder reads).
 */
public final class PaygateConstantZbPayload extends PaygatePayload {
}
