/*
 * Keeps the locals of FlowController.cancelFlow across a suspension; on resume it stores the
 * result and re-enters cancelFlow with null for the first argument and itself as the continuation.
 */
package app.driver.flow;

import app.core.RetryingRequest;

import app.coroutines.BaseContinuation;

import app.operations.PendingOperation;

// Suspension state for FlowController.cancelFlow.
public final class CancelFlowContinuation extends BaseContinuation {
    public FlowController savedController;
    public PendingOperation savedOperation;
    public RetryingRequest savedRequest;
    public int savedValue;
    public Object result;
    public int label;
    public final FlowController flowController;

    public CancelFlowContinuation(FlowController flowController, BaseContinuation completion) {
        super(completion);
        this.flowController = flowController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label, which select the resume point, are
        // kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.flowController.cancelFlow(null, this);
    }
}
