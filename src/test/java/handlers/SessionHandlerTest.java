/*
 * Checks how SessionHandler turns a server ApiError into the session's last ConnectionState. Kind
 * 6 maps the error and completes, and kind 13 tests the error as a predicate. The error code is
 * matched to the state of the same name, and an unknown code falls back to ServerError.
 */
package handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.driver.core.DriverSessionPresenter;
import async.AbstractStopController;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.ApiError;
import session.ConnectionState;
import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class SessionHandlerTest {

    @Test
    public void aRefusedSignInOrInitIsReadAsTheStateTheServerNamed() {
        // The trampoline scheduler runs work on the calling thread, so the state is already set
        // when each call returns.
        SessionManager session = new SessionManager(reactive.Scheduler.from(Schedulers.trampoline()),
                new DriverSessionPresenter(new AbstractStopController()), "app");
        ApiError error = new ApiError();
        error.code = "NotActivated";
        error.message = "Wait until the account is activated.";

        ((bj.h_2) new SessionHandler(session, 6).apply(error)).test().assertNoValues().assertComplete();
        // The code picks the state of that name, its reason carries the error message, and the
        // mapped result completed without a value.
        assertEquals(ConnectionState.NotActivated, session.lastState);
        assertEquals("Wait until the account is activated.", session.lastState.reason);

        // With the socket marked connected, kind 13 is expected to reject the error and still
        // record the named state.
        session.socketConnected = true;
        error.code = "OutdatedApp";
        assertFalse(new SessionHandler(session, 13).test(error));
        assertEquals(ConnectionState.OutdatedApp, session.lastState);

        error.code = "NoSuchState";
        new SessionHandler(session, 6).apply(error);
        // A code that names no state falls back to ServerError.
        assertEquals(ConnectionState.ServerError, session.lastState);
    }
}
