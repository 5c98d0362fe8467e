/*
 * Drives one flow through FlowStep and remembers its last run. runForResult records the request,
 * session and value in lastRequest, lastSession and lastValue before resuming the step. retryFlow
 * replays those three values through resumeFlow, and cancelFlow uses lastSession and lastValue
 * while cancelling. Each method is a hand-built suspend state machine: a continuation of its own
 * type with the sign bit set in its label is a resumption and re-enters at label 1, and any other
 * completion is wrapped in a new continuation.
 */
package app.driver.flow;

import app.core.RetryingRequest;
import app.coroutines.BaseContinuation;
import app.coroutines.state.SuspendState;
import app.operations.PendingOperation;
import app.request.FlowRequest;
import app.session.FlowSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a flow's step, runs the last one again, or cancels the flow. Its suspend functions take
 * their continuation last and return the suspend marker while they wait.
 */
public final class FlowController {
    public final FlowStep step;
    public final RetryingRequest retryingRequest;
    /** What the last run resumed the flow with; retryFlow runs it again. */
    public FlowRequest lastRequest;
    public FlowSession lastSession;
    public int lastValue;

    public FlowController(FlowStep step, RetryingRequest retryingRequest) {
        this.step = step;
        this.retryingRequest = retryingRequest;
    }

    /**
     * Runs the block and resumes the flow (FlowStep.resumeFlowWithSuspend); a failure becomes the
     * result's failure instead of being thrown.
     */
    public final Object runForResult(FlowRequest request, FlowSession session, Function1 block, int value, BaseContinuation completion) {
        WrapResultContinuation cont;
        // The sign bit marks a resumption of this same call: clearing it turns, say, 1 |
        // Integer.MIN_VALUE back into label 1, so the switch picks the case after the suspension.
        if (completion instanceof WrapResultContinuation && (((WrapResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (WrapResultContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new WrapResultContinuation(this, completion);
        }
        switch (cont.label) {
            case 0:
                // These are recorded before the step runs, so retryFlow and cancelFlow see this
                // run even when it suspends or fails.
                lastRequest = request;
                lastSession = session;
                lastValue = value;
                cont.label = 1;
                try {
                    return step.resumeFlowWithSuspend(request, session, value, block, cont);
                } catch (Throwable failure) {
                    // Only a throw during this synchronous call is caught here. A failure
                    // delivered later by resume arrives in cont.result and is returned unchanged
                    // by case 1, not rethrown.
                    return ResultKt.createFailure(failure);
                }
            case 1:
                return cont.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Resumes the flow again with the last run's request, session and step. */
    public final Object retryFlow(BaseContinuation completion) {
        RetryFlowContinuation cont;
        if (completion instanceof RetryFlowContinuation && (((RetryFlowContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (RetryFlowContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RetryFlowContinuation(this, completion);
        }
        switch (cont.label) {
            case 0:
                // This needs an earlier runForResult: until then lastRequest and lastSession are
                // null and lastValue is 0.
                cont.savedController = this;
                cont.label = 1;
                return step.resumeFlow(lastRequest, lastSession, lastValue, cont);
            case 1:
                // A failure from the resumed step is rethrown; otherwise the session that
                // resumeFlow produced is returned.
                ResultKt.throwOnFailure(cont.result);
                return cont.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Cancels the operation, then, on the step's context, drops the last run's session from the
     * repository.
     */
    public final Object cancelFlow(PendingOperation operation, BaseContinuation completion) {
        CancelFlowContinuation cont;
        if (completion instanceof CancelFlowContinuation && (((CancelFlowContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (CancelFlowContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new CancelFlowContinuation(this, completion);
        }
        switch (cont.label) {
            case 0:
                // The operation is cancelled synchronously, before any switch of context or
                // suspension.
                operation.cancel();
                cont.savedController = this;
                cont.savedOperation = operation;
                cont.savedRequest = retryingRequest;
                cont.savedValue = lastValue;
                cont.label = 1;
                // It is copied to a local so the block removes the session current at this call,
                // even if a later runForResult replaces lastSession before the block runs; a null
                // session removes nothing.
                FlowSession session = lastSession;
                Object done = BuildersKt.withContext(step.context, (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, c) -> {
                    if (session != null) {
                        step.repository.remove(session);
                    }
                    return Unit.INSTANCE;
                }, cont);
                if (done == SuspendState.COROUTINE_SUSPENDED) {
                    return done;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(cont.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
