/*
 * Checks that ResultConsumer passes what it receives to the waiting result object according to its
 * kind number. Kinds 0 and 2 deliver the value as a success, and kind 1 delivers a throwable as an
 * error.
 */
package session;

import io.reactivex.rxjava3.observers.TestObserver;

import model.MobileAuthCheckResponse;
import model.MobileAuthResponse;

import org.junit.Test;

public class ResultConsumerTest {

    @Test
    public void routesEachKindToTheWaitingResult() {
        Bj.f_2 auth = new Bj.f_2();
        TestObserver<Object> authResult = auth.test();
        MobileAuthResponse response = new MobileAuthResponse();
        // Kind 0 delivers the auth response as the only value and completes.
        new ResultConsumer(auth, 0).accept(response);
        authResult.assertResult(response);

        Bj.f_2 check = new Bj.f_2();
        TestObserver<Object> checkResult = check.test();
        MobileAuthCheckResponse checked = new MobileAuthCheckResponse("ok");
        // Kind 2 does the same for a check response.
        new ResultConsumer(check, 2).accept(checked);
        checkResult.assertResult(checked);

        Bj.f_2 failed = new Bj.f_2();
        TestObserver<Object> failedResult = failed.test();
        IllegalStateException error = new IllegalStateException("denied");
        // Kind 1 signals the throwable as an error instead of emitting it.
        new ResultConsumer(failed, 1).accept(error);
        failedResult.assertError(error);
    }
}
