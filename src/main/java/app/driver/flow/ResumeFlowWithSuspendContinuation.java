/*
 * Keeps FlowStep.resumeFlowWithSuspend's step, request, session and int across a suspension; on
 * resume it stores the result and re-enters the method with null, null, 0 and null in place of its
 * first four arguments and itself as the continuation.
 */
package app.driver.flow;

import app.coroutines.BaseContinuation;
import app.request.FlowRequest;
import app.session.FlowSession;

// Suspension state for FlowStep.resumeFlowWithSuspend.
public final class ResumeFlowWithSuspendContinuation extends BaseContinuation {
    public FlowStep savedStep;
    public FlowRequest savedRequest;
    public FlowSession savedSession;
    public int savedValue;
    public Object result;
    public int label;
    public final FlowStep flowStep;

    public ResumeFlowWithSuspendContinuation(FlowStep flowStep, BaseContinuation completion) {
        super(completion);
        this.flowStep = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowStep.resumeFlowWithSuspend(null, null, 0, null, this);
    }
}
