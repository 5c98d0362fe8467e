package app.token.api;

/**
 * An access token as the server issued it; times are in seconds since the epoch.
 */
public class TokenResponse {
    /**
     * 4 marks a response that carries a token.
     */
    public int status;
    public String token;
    public long issuedAt;
    public long expiresIn;
}
