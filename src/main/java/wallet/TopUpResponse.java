package wallet;

/**
 * The server's answer to a wallet top-up: the response data it carries.
 */
public final class TopUpResponse {
    public final byte[] responseData;

    public TopUpResponse(byte[] responseData) {
        this.responseData = responseData;
    }
}
