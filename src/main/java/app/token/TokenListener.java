package app.token;

import app.token.api.TokenResponse;

/**
 * Receives token responses; each method returns true when it consumed the response.
 */
public interface TokenListener {
    boolean onTokenReceived(TokenResponse tokenResponse);

    boolean onFailure(Exception exception);
}
