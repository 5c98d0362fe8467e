/*
 * Keeps FlowStep.resumeFlow's step, request, session and int across a suspension; on resume it
 * stores the result and re-enters resumeFlow with null, null and 0 in place of the first three
 * arguments and itself as the continuation.
 */
package app.driver.flow;

import app.coroutines.BaseContinuation;
import app.request.FlowRequest;
import app.session.FlowSession;

// Suspension state for FlowStep.resumeFlow.
public final class ResumeFlowContinuation extends BaseContinuation {
    public FlowStep savedStep;
    public FlowRequest savedRequest;
    public FlowSession savedSession;
    public int savedValue;
    public Object result;
    public int label;
    public final FlowStep flowStep;

    public ResumeFlowContinuation(FlowStep flowStep, BaseContinuation completion) {
        super(completion);
        this.flowStep = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flowStep.resumeFlow(null, null, 0, this);
    }
}
