/*
 * Checks how TokenCallback completes a TaskCompletionSource. A received token completes it only
 * with status 4 and a token the TokenValidator does not want refreshed. Every failure is reported
 * as handled, and the first one settles the task.
 */
package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.token.api.TokenResponse;

public class TokenCallbackTest {

    /**
     * Builds a response issued now, in seconds since the epoch, so expiresIn alone decides how
     * fresh it is.
     */
    private static TokenResponse response(int status, String token, long expiresIn) {
        TokenResponse response = new TokenResponse();
        response.status = status;
        response.token = token;
        response.issuedAt = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        response.expiresIn = expiresIn;
        return response;
    }

    @Test
    public void onlyAFreshTokenWithStatusFourCompletesTheTask() {
        TaskCompletionSource<AccessToken> source = new TaskCompletionSource<>();
        TokenCallback callback = new TokenCallback(new TokenValidator(null), source);

        // Status 3 is refused even with a full day of lifetime.
        assertFalse(callback.onTokenReceived(response(3, "tok", 86_400)));
        // 600 seconds left falls inside the validator's refresh window, so even status 4 is
        // refused.
        assertFalse(callback.onTokenReceived(response(4, "tok", 600)));
        assertFalse(source.getTask().isComplete());

        assertTrue(callback.onTokenReceived(response(4, "tok", 86_400)));
        assertEquals("tok", source.getTask().getResult().token);
    }

    @Test
    public void failureIsAlwaysConsumedAndCompletesAPendingTask() {
        TaskCompletionSource<AccessToken> source = new TaskCompletionSource<>();
        TokenCallback callback = new TokenCallback(new TokenValidator(null), source);
        IllegalStateException error = new IllegalStateException("offline");

        assertTrue(callback.onFailure(error));
        // The second failure still returns true, but the task keeps the first exception.
        assertTrue(callback.onFailure(new IllegalStateException("again")));
        assertSame(error, source.getTask().getException());
    }
}
