package errors;

import app.errors.ErrorTexts;
import app.model2.VerificationError;
import app.resources.StringResources;

/**
 * Describes a failed check to the user.
 */
public final class Checks {
    private Checks() {
    }

    /** The text telling why a verification failed (detail, when given, is the server's own text). */
    public static String describe(StringResources strings, VerificationError error, String detail) {
        return ErrorTexts.forVerification(strings, error, detail);
    }
}
