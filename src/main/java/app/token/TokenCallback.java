package app.token;

import app.token.api.TokenResponse;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * {@link TokenListener} that validates the received token. The validation means: "make sure there is an
 * actual token along with enough time left to live before the request is invalidated". If both hold, the task
 * is completed with the token, otherwise the response is not consumed.
 */
public final class TokenCallback implements TokenListener {

    public final TokenValidator tokenValidator;
    public final TaskCompletionSource<AccessToken> taskSource;

    public TokenCallback(
        TokenValidator tokenValidator,
        TaskCompletionSource<AccessToken> taskSource) {
        this.tokenValidator = tokenValidator;
        this.taskSource = taskSource;
    }

    @Override
    public boolean onTokenReceived(TokenResponse tokenResponse) {
        // Only a status 4 response whose token the validator does not flag for refresh completes
        // the task. Any other response returns false and is left unconsumed.
        if (tokenResponse.status == 4 && !tokenValidator.needsRefresh(tokenResponse)) {
            String token = tokenResponse.token;
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            AccessToken accessToken = new AccessToken(token, tokenResponse.issuedAt, tokenResponse.expiresIn);
            // setResult throws if the task is already complete, so a second valid response
            // reaching this callback would fail here.
            taskSource.setResult(accessToken);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFailure(Exception exception) {
        // trySetException ignores an already completed task, and a failure is always reported as
        // consumed.
        taskSource.trySetException(exception);
        return true;
    }

}
