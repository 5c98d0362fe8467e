package payments;

/**
 * How a pay-gate kind reads its payload: the payload type it is read into.
 */
public final class PaygateConfig {
    public final Class<? extends PaygatePayload> payloadType;

    public PaygateConfig(Class<? extends PaygatePayload> payloadType) {
        this.payloadType = payloadType;
    }
}
