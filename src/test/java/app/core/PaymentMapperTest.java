/*
 * Checks that PaymentMapper, chosen by a mode number, hands an account's id and key to an
 * AccountListener and passes the listener's reply back. In mode 0 an AccountInfo also ends up in
 * the request's AccountCache under its ChatId. In mode 1 a CardData account is retried through the
 * request's Retry while the listener fails.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.model2.AccountInfo;
import cache.AccountCache;
import cards.CardData;
import keys.Keyed;
import listeners.AccountListener;
import payments.ChatId;
import retry.Retry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PaymentMapperTest {

    @Test
    public void anAccountIsKeptWithItsKeyBeforeTheListenerGoesOnWithIt() {
        RetryingRequest request = new RetryingRequest();
        List<String> seen = new ArrayList<>();
        AccountListener listener = (id, key) -> {
            seen.add(id.value + ":" + key);
            return bj.t_2.f("sent");
        };
        // The mapper's result is blocked on to read the listener's reply.
        Object reply = ((bj.t_2) new PaymentMapper(request, listener, 0).apply(new AccountInfo(new ChatId("a1"), "pk"))).blockingGet();

        assertEquals("sent", reply);
        assertEquals("[a1:pk]", seen.toString());
        // The lookup uses a new but equal ChatId, so the cache must key accounts by ChatId
        // equality and not by instance.
        assertEquals("pk", ((AccountInfo) ((AccountCache) request.cache).accounts.get(new ChatId("a1"))).key);
    }

    @Test
    public void aCardAccountIsRetriedOnFailure() {
        RetryingRequest request = new RetryingRequest(null, new Retry(2), null, null);
        int[] calls = {0};
        // The listener fails on calls 1 and 2 and answers on call 3, so with Retry(2) the third
        // call's id comes back and calls ends at 3.
        AccountListener listener = (id, key) -> ++calls[0] < 3 ? bj.t_2.d(new RuntimeException("timeout")) : bj.t_2.f(id.value);
        CardData card = new CardData(new Keyed("gate-key"), new ChatId("card-9"));

        assertEquals("card-9", ((bj.t_2) new PaymentMapper(request, listener, 1).apply(card)).blockingGet());
        assertEquals(3, calls[0]);
    }
}
