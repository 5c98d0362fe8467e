/*
 * Checks TopUpMethodCollector, which is fed methods through accept and then asked for its result
 * through apply. One method is emitted as it is, several give an empty stream, and none gives an
 * IllegalArgumentException.
 */
package app.core;

import app.model2.PaymentMethod;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import org.junit.Test;

public class TopUpMethodCollectorTest {

    /**
     * Feeds the methods in order into one collector over a fresh list, then calls apply with null
     * to get the stream.
     */
    static Observable<Object> report(PaymentMethod... methods) {
        TopUpMethodCollector collector = new TopUpMethodCollector(new ArrayList());
        for (PaymentMethod method : methods) {
            collector.accept(method);
        }
        return (Observable<Object>) collector.apply(null);
    }

    @Test
    public void reportsTheOnlyMethodAndNothingForSeveral() {
        report(PaymentMethod.BY_GOPAY).test().assertResult(PaymentMethod.BY_GOPAY);
        report(PaymentMethod.BY_GOPAY, PaymentMethod.BY_DANA_E_WALLET).test().assertResult();
    }

    @Test
    public void failsWithoutAnyMethod() {
        // An empty collector fails the stream with this exact message instead of completing.
        report().test().assertError(e -> e instanceof IllegalArgumentException && "Empty topUp methods.".equals(e.getMessage()));
    }
}
