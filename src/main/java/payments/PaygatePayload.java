package payments;

import deserialization.DeserializeResult;

/**
 * The payload of a pay-gate request; each pay-gate kind has its own, whose public fields are read
 * from the JSON keys of the same names.
 */
public abstract class PaygatePayload implements DeserializeResult {
}
