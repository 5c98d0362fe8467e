package model;

/**
 * The server's answer to a mobile sign-in check; payload carries what the check returned.
 */
public final class MobileAuthCheckResponse {
    public final Object payload;

    public MobileAuthCheckResponse(Object payload) {
        this.payload = payload;
    }
}
