package payments;

/**
 * The body of a balance request: it carries no fields.
 */
public final class BalanceRequest {
}
