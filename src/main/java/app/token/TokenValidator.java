package app.token;

import android.text.TextUtils;

import app.dispatch6.Clock;
import app.token.api.TokenResponse;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Validates last requested tokenResponse. A tokenResponse that is not valid should be updated with a new one
 */
public final class TokenValidator {

    public static TokenValidator instance;

    /**
     * Tokens that expire within this margin are treated as needing a refresh
     */
    public static final long REFRESH_MARGIN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final Clock clock;

    public TokenValidator(Clock clock) {
        this.clock = clock;
    }

    /**
     * issuedAt and expiresIn must be in seconds to match refreshTime. Example: issuedAt 1000 and
     * expiresIn 3000 give expireAt 4000. With now 1000 s, refreshTime is 4600, so a refresh is
     * needed.
     */
    public boolean needsRefresh(TokenResponse response) {
        if (TextUtils.isEmpty(response.token)) {
            return true;
        }

        long expireAt = response.issuedAt + response.expiresIn;
        long refreshTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + REFRESH_MARGIN_SECONDS;

        return expireAt < refreshTime;
    }
}
