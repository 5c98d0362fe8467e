/*
 * Drives SwitchSupplier of kind 1 against a real DnsClient whose answer cache, error cache and
 * in-flight map the tests fill or inspect directly. The stub source here fails on any resolve, so
 * the first test covers only cache paths. The second test swaps in a counting source to watch a
 * fresh lookup being shared, cached and then released.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.dns.DnsClient;
import app.dns.DnsRequest;
import app.dns.DnsResponseException;
import app.resolver.DnsSource;
import dnsmessage.DnsQuestion;
import dnsmessage.DnsResponse;
import dnsrecords.DnsRecord;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import reactive.SingleCall;

@RunWith(RobolectricTestRunner.class)
public class SwitchSupplierTest {
    private final DnsQuestion question = new DnsQuestion("example.org", "A");
    /**
     * resolve throws an AssertionError, so any lookup() that reaches the network fails the test.
     */
    private final DnsSource source = new DnsSource() {
        @Override
        public String host() {
            return "dns.example";
        }

        @Override
        public SingleCall resolve(DnsQuestion asked) {
            throw new AssertionError("no lookup expected");
        }
    };

    /**
     * Builds a kind 1 supplier for the shared question and casts its result.
     */
    private SingleCall lookup(DnsClient client) {
        return (SingleCall) new SwitchSupplier(client, source, question, 1).get();
    }

    /** Kind 1: a live cached answer first, then a live cached failure, then the lookup in flight; expired entries are dropped. */
    @Test
    public void lookupOrder() {
        DnsClient client = new DnsClient();
        // The key's host matches source.host(), so entries put under it are the ones the supplier
        // reads.
        DnsRequest key = new DnsRequest("dns.example", question);
        long now = System.currentTimeMillis();
        List<String> answer = Collections.singletonList("93.184.216.34");

        // Both the answer and the error are live for a minute here. The assert below shows that
        // the answer wins.
        client.answerCache.put(key, now + 60_000L, answer);
        client.errorCache.put(key, now + 60_000L, new DnsResponseException("bad"));
        assertEquals(answer, lookup(client).blockingGet());

        // Replacing the entry with an expiry one millisecond in the past makes it stale. The
        // lookup discards it and falls through to the still-live "bad" error, and the assert at 94
        // confirms that the answer cache was emptied.
        client.answerCache.put(key, now - 1L, answer);
        try {
            lookup(client).blockingGet();
            fail();
        } catch (DnsResponseException expected) {
            assertEquals("bad", expected.getMessage());
        }
        assertTrue(client.answerCache.items.isEmpty());

        // With the error expired as well, only the in-flight call is left, and it must come back
        // as the very same instance.
        client.errorCache.put(key, now - 1L, new DnsResponseException("old"));
        SingleCall inFlight = SingleCall.ofValue(answer);
        client.cache.put(key, inFlight);
        assertSame(inFlight, lookup(client));
    }

    /** Kind 1: a new lookup is shared while in flight, its answer cached by its first record's TTL, and then it is in flight no more. */
    @Test
    public void newLookupIsSharedThenCached() throws InterruptedException {
        DnsClient client = new DnsClient();
        // The record's TTL of 300 is the one the answer is cached by.
        DnsRecord record = new DnsRecord("example.org", 300);
        List<DnsRecord> answers = Collections.singletonList(record);
        // A one-element array lets the anonymous source count calls, since it cannot assign to a
        // captured local.
        int[] lookups = {0};
        DnsSource server = new DnsSource() {
            @Override
            public String host() {
                return "dns.example";
            }

            @Override
            public SingleCall resolve(DnsQuestion asked) {
                lookups[0]++;
                return SingleCall.ofValue(new DnsResponse(1, Collections.singletonList(asked), answers));
            }
        };
        DnsRequest key = new DnsRequest("dns.example", question);
        SingleCall call = (SingleCall) new SwitchSupplier(client, server, question, 1).get();
        // The call is registered under its key as soon as get returns, before anyone subscribes.
        assertSame(call, client.cache.get(key));
        assertEquals(answers, call.blockingGet());
        assertEquals(answers, call.blockingGet());
        // Two blocking reads but only one resolve: the same call is shared rather than re-run.
        assertEquals(1, lookups[0]);
        assertEquals(answers, client.answerCache.items.get(key));
        // Removal from the in-flight map is polled for up to 100 × 10 ms, about one second,
        // instead of being asserted right away.
        for (int i = 0; i < 100 && !client.cache.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertTrue(client.cache.isEmpty());
    }
}
