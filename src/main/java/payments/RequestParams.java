package payments;

/**
 * An account request with no parameters of its own: the server answers it for the signed-in
 * driver.
 */
public final class RequestParams {
}
