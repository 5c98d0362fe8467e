/*
 * Checks when TokenValidator asks for a refresh, judged from the token value and its remaining
 * lifetime in seconds.
 */
package app.token;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import app.token.api.TokenResponse;

public class TokenValidatorTest {

    private static TokenResponse token(String value, long issuedAt, long expiresIn) {
        TokenResponse response = new TokenResponse();
        response.token = value;
        response.issuedAt = issuedAt;
        response.expiresIn = expiresIn;
        return response;
    }

    @Test
    public void refreshIsNeededWithoutATokenOrWithinAnHourOfExpiry() {
        TokenValidator validator = new TokenValidator(null);
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        // A blank token needs a refresh at any lifetime; with a token, 1800 s left is under an
        // hour and triggers one, while 7200 s does not.
        assertTrue(validator.needsRefresh(token("", now, 86_400)));
        assertTrue(validator.needsRefresh(token("abc", now, 1_800)));
        assertFalse(validator.needsRefresh(token("abc", now, 7_200)));
    }
}
