/*
 * Checks ApplePayFlow, used both as a predicate over a request and as a function to an Observable.
 * The predicate looks at the PayClient's set of enabled methods. The function passes non-native
 * requests through unchanged. For BY_NATIVE_APPLE_PAY it opens a TaskRunner session with the
 * flow's own details and emits a new request holding the session's result.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model2.ApplePayRequest;
import app.model2.PaymentMethod;
import app.tasks.TaskRunner;
import billing.PayClient;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.EnumSet;

import org.junit.Test;

public class ApplePayFlowTest {

    private static ApplePayRequest request(PaymentMethod method, Object details) {
        ApplePayRequest request = new ApplePayRequest();
        request.method = method;
        request.details = details;
        return request;
    }

    @Test
    public void onlyEnabledMethodsOtherThanApplePayPassTheCondition() {
        PayClient client = new PayClient(new TaskRunner(), EnumSet.of(PaymentMethod.BY_CARD, PaymentMethod.BY_NATIVE_APPLE_PAY));
        // BY_CARD is enabled and passes, BY_PIX is not enabled, and BY_NATIVE_APPLE_PAY is enabled
        // but still refused.
        assertTrue(new ApplePayFlow(client, request(PaymentMethod.BY_CARD, null)).test(null));
        assertFalse(new ApplePayFlow(client, request(PaymentMethod.BY_PIX, null)).test(null));
        assertFalse(new ApplePayFlow(client, request(PaymentMethod.BY_NATIVE_APPLE_PAY, null)).test(null));
    }

    @Test
    public void nativeApplePayWaitsForTheSessionWhileOtherMethodsPassThrough() {
        TaskRunner runner = new TaskRunner();
        ApplePayFlow flow = new ApplePayFlow(new PayClient(runner, EnumSet.noneOf(PaymentMethod.class)), request(PaymentMethod.BY_NATIVE_APPLE_PAY, "amount 20"));
        ApplePayRequest card = request(PaymentMethod.BY_CARD, null);
        ((Observable<Object>) flow.apply(card)).test().assertValue(card);

        TestObserver<Object> paid = ((Observable<Object>) flow.apply(request(PaymentMethod.BY_NATIVE_APPLE_PAY, null))).test();
        // Applying a native request opens a session on the runner, which is taken from runner.open
        // so it can be finished by hand.
        TaskRunner.Session session = runner.open.get(0);
        // The session carries the details given to the flow, not the null details of the applied
        // request.
        assertEquals("amount 20", session.details);
        // Nothing is emitted until the session finishes.
        paid.assertNoValues();
        runner.finish(session, "token");
        ApplePayRequest result = (ApplePayRequest) paid.values().get(0);
        // The emitted request keeps the native method and holds the session result, token, as its
        // details.
        assertSame(PaymentMethod.BY_NATIVE_APPLE_PAY, result.method);
        assertEquals("token", result.details);
    }
}
