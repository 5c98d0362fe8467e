package app.signin.flow;

import app.dispatch6.ForwardingHandler;

/**
 * The code screen's state once the sent code has expired: it stays until the driver asks for a
 * new code, whose answer starts a new countdown.
 */
public final class ExpiredState extends ForwardingHandler {
    public ExpiredState(VerificationCodeController verification) {
        super(verification, 11);
    }
}
