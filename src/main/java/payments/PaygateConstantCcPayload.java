package payments;

/**
 * The payload of a ConstantCc pay-gate (it carries no field the holder reads).
 */
public final class PaygateConstantCcPayload extends PaygatePayload {
}
