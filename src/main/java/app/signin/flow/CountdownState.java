package app.signin.flow;

import app.dispatch6.ForwardingHandler;

/**
 * The code screen's state while the sent code is valid: once its expiry time comes, the screen
 * goes to the expired state. An expiry of 0 or below never comes.
 */
public final class CountdownState extends ForwardingHandler {
    public final long expiresAt;
    private final Runnable expire = this::expire;

    public CountdownState(VerificationCodeController verification, long expiresAt) {
        super(verification, 11);
        this.expiresAt = expiresAt;
    }

    @Override
    public void onStart() {
        final VerificationCodeController verification = (VerificationCodeController) getTarget();
        if (expiresAt > 0L) {
            verification.companyConfig.postDelayed(expire, Math.max(0L, expiresAt - verification.clock.now()));
        }
    }

    @Override
    public void onStop() {
        ((VerificationCodeController) getTarget()).companyConfig.removeCallbacks(expire);
    }

    private void expire() {
        final VerificationCodeController verification = (VerificationCodeController) getTarget();
        verification.switchState(new ExpiredState(verification));
    }
}
