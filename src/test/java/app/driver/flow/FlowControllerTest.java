/*
 * Drives FlowController's continuation-passing methods from Java with hand-made continuations.
 * runForResult runs a block. If the block returns COROUTINE_SUSPENDED, runForResult returns the
 * same marker and records nothing until the block's continuation is resumed. At that point it
 * stores the step and request on the session, puts the session in the repository and resumes the
 * caller with an Outcome holding the session. A block that throws comes back as a Result.Failure
 * return value and leaves the step unchanged. retryFlow restores the step from the last
 * runForResult call, and cancelFlow cancels the given operation and removes the session from the
 * repository.
 */
package app.driver.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.client.ApiClient;
import app.client.ClientStore;
import app.core.RetryingRequest;
import app.coroutines.BaseContinuation;
import app.coroutines.state.SuspendState;
import app.operations.PendingOperation;
import app.request.FlowRequest;
import app.session.FlowSession;
import app.session.SessionRepository;
import app.session.SessionSettings;
import app.support.Outcome;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class FlowControllerTest {
    /**
     * Capture keeps whatever value the controller resumes it with so the test can inspect it
     * afterwards; super(null) gives it no completion of its own.
     */
    static final class Capture extends BaseContinuation {
        Object outcome;

        Capture() {
            super(null);
        }

        @Override
        public Object invokeSuspend(Object result) {
            outcome = result;
            return result;
        }
    }

    private final SessionRepository repository = new SessionRepository();
    private final FlowController controller = new FlowController(
            new FlowStep(new ApiClient(), repository, new ClientStore(), new SessionSettings(), null, EmptyCoroutineContext.INSTANCE),
            new RetryingRequest());
    private final FlowSession session = new FlowSession();
    private final FlowRequest request = new FlowRequest();

    @Test
    public void runForResultResumesTheSessionOnceItsBlockResumesAndReturnsAFailureInsteadOfThrowing() {
        // One-slot array so the lambda can hand the block's continuation out to the test, which
        // resumes it later.
        Continuation<Object>[] parked = new Continuation[1];
        Function1<Continuation<Object>, Object> block = c -> {
            parked[0] = c;
            return SuspendState.COROUTINE_SUSPENDED;
        };
        Capture done = new Capture();

        assertSame(SuspendState.COROUTINE_SUSPENDED, controller.runForResult(request, session, block, 3, done));
        // Step is still 0 while the block is suspended, showing nothing is recorded before
        // resumption.
        assertEquals(0, session.step);

        parked[0].resumeWith(Unit.INSTANCE);
        assertSame(session, ((Outcome) done.outcome).value);
        assertEquals(3, session.step);
        assertSame(request, session.request);
        assertTrue(repository.sessions.contains(session));

        Function1<Continuation<Object>, Object> failing = c -> {
            throw new IllegalStateException("no answer");
        };
        assertTrue(controller.runForResult(request, session, failing, 4, new Capture()) instanceof Result.Failure);
        // The failed call with step 4 left the step at 3 from the successful call.
        assertEquals(3, session.step);
    }

    @Test
    public void retryRunsTheLastStepAgainAndCancelDropsTheSession() {
        // A block that returns Unit directly completes without suspending, so step 2 is recorded
        // at once. Overwriting it with 7 then shows that retryFlow brings back 2.
        controller.runForResult(request, session, c -> Unit.INSTANCE, 2, new Capture());
        session.step = 7;

        assertSame(session, controller.retryFlow(new Capture()));
        assertEquals(2, session.step);

        PendingOperation operation = new PendingOperation();
        controller.cancelFlow(operation, new Capture());
        assertTrue(operation.cancelled);
        assertFalse(repository.sessions.contains(session));
    }
}
