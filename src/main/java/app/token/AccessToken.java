package app.token;

/**
 * A validated access token; issuedAt and expiresIn are in seconds.
 */
public final class AccessToken {
    public final String token;
    public final long issuedAt;
    public final long expiresIn;

    public AccessToken(String token, long issuedAt, long expiresIn) {
        this.token = token;
        this.issuedAt = issuedAt;
        this.expiresIn = expiresIn;
    }
}
