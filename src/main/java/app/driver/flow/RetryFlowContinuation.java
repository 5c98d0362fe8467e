/*
 * Keeps the controller across a suspension of FlowController.retryFlow; on resume it stores the
 * result, sets the top bit of label and re-enters retryFlow, whose only argument is this
 * continuation.
 */
package app.driver.flow;

import app.coroutines.BaseContinuation;

// Suspension state for FlowController.retryFlow.
public final class RetryFlowContinuation extends BaseContinuation {
    public FlowController savedController;
    public Object result;

    public int label;

    public final FlowController flowController;

    public RetryFlowContinuation(FlowController flowController, BaseContinuation completion) {
        super(completion);
        this.flowController = flowController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowController.retryFlow(this);
    }
}
