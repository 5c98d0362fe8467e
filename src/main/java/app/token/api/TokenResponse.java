package app.token.api;

/**
 * An access token as the server issued it; times are in seconds since the epoch.
 */
public class TokenResponse {
    public String token;
    public long issuedAt;
    public long expiresIn;
}
