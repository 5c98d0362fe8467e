package account;

import payments.ResultCode;

/**
 * The outcome of one sign-in attempt, as the sign-in flow hands it on.
 */
public final class AuthResult {
    public final ResultCode code;

    public AuthResult(ResultCode code) {
        this.code = code;
    }

    /** The outcome of the server's answer to a sign-in request. */
    public static AuthResult of(model.LoginResult answer) {
        return new AuthResult(answer.success ? ResultCode.SUCCESS : ResultCode.REFUSED);
    }
}
