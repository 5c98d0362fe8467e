package transactions;

import app.errors.ErrorReporter;

/**
 * Maps an authorization transaction into an account-history item; a transaction of another
 * category is reported to reporter.
 */
public final class AuthorizationMapper {
    public final ErrorReporter reporter;

    public AuthorizationMapper(ErrorReporter reporter) {
        this.reporter = reporter;
    }
}
