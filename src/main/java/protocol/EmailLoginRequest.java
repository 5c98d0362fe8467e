package protocol;

/**
 * A sign-in request with an e-mail address and a password.
 */
public final class EmailLoginRequest {
    public String email;
    public String password;
}
