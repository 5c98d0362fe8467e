package app.signin.flow;

import app.dispatch6.ForwardingHandler;

/**
 * The code screen's state while a submitted code waits for its answer (back is ignored meanwhile).
 * When loading ends, the screen goes back to the state it was in before.
 */
public final class WaitingState extends ForwardingHandler {
    public final ForwardingHandler previous;

    public WaitingState(VerificationCodeController verification, ForwardingHandler previous) {
        super(verification, 11);
        this.previous = previous;
    }

    @Override
    public void onRefreshChanged(boolean loading) {
        if (!loading) {
            ((VerificationCodeController) getTarget()).switchState(previous);
        }
    }
}
