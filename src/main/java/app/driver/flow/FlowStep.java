/*
 * Holds one flow's collaborators and resumes its session on context. resumeFlow has the session
 * take the request and value, saves it in the repository and returns it. resumeFlowWithSuspend
 * first awaits a caller's suspend block, then hands its own continuation to resumeFlow. Arguments
 * are kept in continuation fields so they survive a suspension, and a continuation whose label has
 * the sign bit set is a resumption that re-enters past its last wait.
 */
package app.driver.flow;

import app.client.ApiClient;
import app.client.ClientStore;
import app.coroutines.BaseContinuation;
import app.coroutines.state.SuspendState;
import app.request.FlowRequest;
import app.session.FlowSession;
import app.session.SessionRepository;
import app.session.SessionSettings;
import app.tracking.Tracker;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One step of a session's flow, run on its coroutine context. Its suspend functions take their
 * continuation last and return the suspend marker while they wait.
 */
public final class FlowStep {
    public final ApiClient client;
    public final SessionRepository repository;
    public final ClientStore store;
    public final SessionSettings settings;
    public final Tracker tracker;
    public final CoroutineContext context;

    public FlowStep(ApiClient client, SessionRepository repository, ClientStore store, SessionSettings settings, Tracker tracker, CoroutineContext context) {
        this.client = client;
        this.repository = repository;
        this.store = store;
        this.settings = settings;
        this.tracker = tracker;
        this.context = context;
    }

    /**
     * Resumes the session's flow with the request at the given step: on this step's context the
     * session takes them and the repository keeps the session. Returns the session.
     */
    public final Object resumeFlow(FlowRequest request, FlowSession session, int value, BaseContinuation completion) {
        ResumeFlowContinuation cont;
        if (completion instanceof ResumeFlowContinuation && (((ResumeFlowContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (ResumeFlowContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ResumeFlowContinuation(this, completion);
        }
        switch (cont.label) {
            case 0:
                // These are kept in the continuation so case 1 can return the session after
                // withContext suspends and resumes.
                cont.savedStep = this;
                cont.savedRequest = request;
                cont.savedSession = session;
                cont.savedValue = value;
                cont.label = 1;
                // Order matters: the repository saves the session only after the session has taken
                // the request, so what it stores already reflects this resume.
                Object done = BuildersKt.withContext(context, (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, c) -> {
                    session.resume(request, value);
                    repository.save(session);
                    return session;
                }, cont);
                if (done == SuspendState.COROUTINE_SUSPENDED) {
                    return done;
                }
                // withContext finished without suspending, so the session is returned directly.
                return session;
            case 1:
                ResultKt.throwOnFailure(cont.result);
                // A failure inside the block is rethrown here; on success the saved session is
                // returned, the same object the block gave back.
                return cont.savedSession;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Runs the given suspend block first, then resumes the flow as resumeFlow does; returns what
     * resumeFlow returns.
     */
    public final Object resumeFlowWithSuspend(FlowRequest request, FlowSession session, int value, Function1 block, BaseContinuation completion) {
        ResumeFlowWithSuspendContinuation cont;
        if (completion instanceof ResumeFlowWithSuspendContinuation && (((ResumeFlowWithSuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (ResumeFlowWithSuspendContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ResumeFlowWithSuspendContinuation(this, completion);
        }
        switch (cont.label) {
            case 0:
                cont.savedStep = this;
                cont.savedRequest = request;
                cont.savedSession = session;
                cont.savedValue = value;
                cont.label = 1;
                // The block gets this continuation. If it suspends, its result later arrives at
                // case 1, where it is only checked for failure and then dropped.
                if (block.invoke(cont) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(cont.result);
                break;
            case 2:
                ResultKt.throwOnFailure(cont.result);
                return cont.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The label is set to 2 before the call. resumeFlow wraps this continuation, since it is
        // not a ResumeFlowContinuation, and when that call completes after suspending, this method
        // re-enters at case 2 and returns its session.
        cont.label = 2;
        // It uses the values saved at case 0, so a resume through case 1 continues with the
        // original request, session and value.
        return cont.savedStep.resumeFlow(cont.savedRequest, cont.savedSession, cont.savedValue, cont);
    }
}
