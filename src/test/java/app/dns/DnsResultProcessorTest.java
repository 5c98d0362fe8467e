/*
 * Checks how DnsResultProcessor handles the response to one request and caches the outcome in its
 * DnsClient. As a function it maps a response to a Single that fails with a DnsResponseException
 * on an error status, and it stores that error in the error cache. As a consumer it stores answer
 * records in the answer cache, with an expiry taken from the first record's TTL.
 */
package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import dnsmessage.DnsQuestion;
import dnsmessage.DnsResponse;
import dnsrecords.DnsRecord;
import io.reactivex.rxjava3.core.Single;

public class DnsResultProcessorTest {

    private final DnsClient client = new DnsClient();
    private final DnsRequest request = new DnsRequest("17", new DnsQuestion("api.example.test", "A"));
    private final DnsResultProcessor processor = new DnsResultProcessor(client, request);

    @Test
    public void badStatusBecomesAnErrorCachedForThirtySeconds() {
        long before = System.currentTimeMillis();
        // Status 4 yields an error whose message names ERROR_NXDOMAIN, and the error cache keeps
        // that same exception object.
        Single<?> result = (Single<?>) processor.apply(new DnsResponse(4, Collections.emptyList(), Collections.emptyList()));

        Throwable error = null;
        try {
            result.blockingGet();
        } catch (DnsResponseException e) {
            error = e;
        }
        assertTrue(error instanceof DnsResponseException);
        assertTrue(error.getMessage().contains("ERROR_NXDOMAIN"));
        assertSame(error, client.errorCache.items.get(request));
        long expiry = client.errorCache.expiresAt.get(request);
        // The expiry is bounded by clock reads taken before and after the call, each plus 30000
        // ms, so the check holds however long apply takes.
        assertTrue(expiry >= before + 30_000L && expiry <= System.currentTimeMillis() + 30_000L);

        // Evicting at exactly the expiry time removes the entry, so an item counts as expired once
        // the given time reaches its expiry.
        client.errorCache.evictExpired(expiry);
        assertTrue(client.errorCache.items.isEmpty());
    }

    @Test
    public void okResponsePassesAndAnswersAreCachedForTheFirstRecordsTtl() {
        DnsResponse ok = new DnsResponse(1, Collections.emptyList(), Collections.emptyList());
        // Status 1 passes the same response object through unchanged.
        assertSame(ok, ((Single<?>) processor.apply(ok)).blockingGet());

        long before = System.currentTimeMillis();
        List<DnsRecord> records = Collections.singletonList(new DnsRecord("api.example.test", 300));
        processor.accept(records);
        long expiry = client.answerCache.expiresAt.get(request);
        // A TTL of 300 becomes an expiry 300000 ms ahead, so seconds are scaled to milliseconds.
        assertTrue(expiry >= before + 300_000L && expiry <= System.currentTimeMillis() + 300_000L);
        assertSame(records, client.answerCache.items.get(request));

        processor.accept(Collections.emptyList());
        // With no records the answer expiry drops to at most thirty seconds ahead.
        assertTrue(client.answerCache.expiresAt.get(request) <= System.currentTimeMillis() + 30_000L);
        client.answerCache.evictExpired(before);
        // Evicting at the earlier time kept in before leaves the entry, because its expiry lies
        // after that time.
        assertEquals(1, client.answerCache.items.size());
    }
}
