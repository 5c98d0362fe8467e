package app.errors;

import app.model2.VerificationError;
import app.resources.StringResources;

/**
 * The texts screens show for errors.
 */
public final class ErrorTexts {
    private ErrorTexts() {
    }

    /**
     * The text for a failed verification; detail, when given, is shown for a request that failed
     * for another reason instead of the general text.
     */
    public static String forVerification(StringResources strings, VerificationError error, String detail) {
        switch (error) {
            case INVALID_CODE:
                return strings.verificationInvalidCode();
            case CODE_EXPIRED:
                return strings.verificationCodeExpired();
            case TOO_MANY_ATTEMPTS:
                return strings.verificationTooManyAttempts();
            default:
                return detail != null ? detail : strings.verificationFailed();
        }
    }
}
