/*
 * Checks CardInfoHandler over a RetryingRequest whose PaymentApiClient records each request and
 * answers with a fixed value. Index 0 handles an empty Optional, index 1 deletes the given account
 * on the payment server, and index 2 stores an AccountCache on the request.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model2.DeleteAccountRequest;
import app.model2.ResultCode;
import app.sync.PaymentApiClient;
import app.wrapper.TaggedWrapper;
import cache.AccountCache;
import payments.ChatId;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

public class CardInfoHandlerTest {

    @Test
    public void aPreviousAccountIsDeletedOnThePaymentServerAndNoAccountNeedsNoRequest() {
        List<Object> sent = new ArrayList<>();
        PaymentApiClient api = new PaymentApiClient(new api.Api.Client(request -> {
            sent.add(request);
            return bj.t_2.f("deleted");
        }));
        RetryingRequest request = new RetryingRequest(null, null, new TaggedWrapper(api, 17), null);

        // An empty Optional gives OK straight away, without any request.
        Object none = ((bj.t_2) new CardInfoHandler(request, 0).apply(Optional.empty())).blockingGet();
        assertEquals(ResultCode.OK, none);
        assertTrue(sent.isEmpty());

        // For an id, one DeleteAccountRequest with that id is sent, and the answer deleted still
        // maps to ResultCode.OK.
        Object deleted = ((bj.t_2) new CardInfoHandler(request, 1).apply(Optional.of(new ChatId("acc-7")))).blockingGet();
        assertEquals(ResultCode.OK, deleted);
        assertEquals(new ChatId("acc-7"), ((DeleteAccountRequest) sent.get(0)).accountId);

        AccountCache cache = new AccountCache();
        // accept stores the same cache instance in the request's cache field.
        new CardInfoHandler(request, 2).accept(cache);
        assertSame(cache, request.cache);
    }
}
