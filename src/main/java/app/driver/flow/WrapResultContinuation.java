/*
 * Resumes FlowController.runForResult by storing the result, flagging label and re-entering the
 * method with placeholder arguments.
 */
package app.driver.flow;

import app.coroutines.BaseContinuation;
import app.coroutines.state.SuspendState;

import app.support.Outcome;

// Suspension state for FlowController.runForResult; a finished value is wrapped in an Outcome.
public final class WrapResultContinuation extends BaseContinuation {
    public Object result;

    public int label;

    public final FlowController flowController;

    public WrapResultContinuation(FlowController flowController, BaseContinuation completion) {
        super(completion);
        this.flowController = flowController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.flowController.runForResult(null, null, null, 0, this);
        // The suspended marker must pass through unwrapped so the caller keeps waiting; any other
        // value, including null, becomes an Outcome.
        if (value == SuspendState.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Outcome(value);
    }
}
