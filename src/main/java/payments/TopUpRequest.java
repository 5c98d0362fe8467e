package payments;

/**
 * The body of a top-up request: it carries no fields.
 */
public final class TopUpRequest {
}
