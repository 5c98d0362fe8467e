/*
 * Tests four behaviours of SwitchDispatcher, each chosen by the integer passed with its target.
 * Kind 4 parses a DNS response packet with a DnsClient, kind 15 computes a transactional fee for
 * an amount, kind 1 feeds batches into a TimestampTracker and kind 19 filters trip updates for one
 * order. Each test builds the dispatcher directly and calls apply, accept or test to match its
 * kind.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.dns.DnsClient;
import app.model2.Trip;
import app.model2.TripUpdate;
import app.order.OrderWatcher;
import app.model2.FeeSchedule;
import app.model2.TimestampedBatch;
import app.model2.TimestampedEntry;
import dnsmessage.DnsQuestion;
import dnsmessage.DnsResponse;
import dnsrecords.AddressRecord;
import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;
import org.junit.Test;
import payments.ChargeKind;
import payments.ChatId;
import payments.CurrencyCode;
import payments.FeeRate;
import payments.LocationRequest;
import payments.PaymentStatus;

public class SwitchDispatcherTest {

    /**
     * Builds a two-answer response in which only the fourth header byte and the second answer's
     * type vary, so the byte offsets the tests rely on stay fixed.
     */
    private static byte[] response(int flags3, int answerType) {
        return new byte[] {
            0x12, 0x34, (byte) 0x81, (byte) flags3, 0, 1, 0, 2, 0, 0, 0, 0,
            // question: a.bc, type A, class IN
            1, 'a', 2, 'b', 'c', 0, 0, 1, 0, 1,
            // answer 1: pointer to the question's name, type A, class IN, TTL 3600, 4 bytes
            (byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0x0e, 0x10, 0, 4, 10, 0, 0, 1,
            // answer 2: same name, the given type, 1 byte of data
            (byte) 0xc0, 12, 0, (byte) answerType, 0, 1, 0, 0, 0, 5, 0, 1, 7
        };
    }

    private static Object parse(byte[] data) {
        return new SwitchDispatcher(new DnsClient(), 4).apply(data);
    }

    @Test
    public void dnsResponseKeepsKnownRecordsAndFollowsNamePointers() {
        // Only the first answer, an address record, survives parsing, and its name is resolved
        // through the compression pointer.
        DnsResponse response = (DnsResponse) parse(response(0x80, 16));

        assertEquals(1, response.status);
        assertEquals(Collections.singletonList(new DnsQuestion("a.bc", dns.DnsType.A)), response.questions);
        // The TXT answer (type 16) has no record type and is dropped.
        assertEquals(1, response.answers.size());
        AddressRecord record = (AddressRecord) response.answers.get(0);
        assertEquals("a.bc", record.name);
        assertEquals(3600, record.ttl);
        assertEquals("10.0.0.1", record.address.getHostAddress());
    }

    @Test
    public void dnsResponseCodeMapsToStatusAndBadPacketsFail() {
        // Against status 1 for 0x80 above, 0x83 gives status 4 and 0x82 gives 3.
        assertEquals(4, ((DnsResponse) parse(response(0x83, 16))).status);
        assertEquals(3, ((DnsResponse) parse(response(0x82, 16))).status);

        byte[] query = response(0x80, 16);
        // Replacing the third header byte makes the parser reject the packet with
        // IllegalStateException.
        query[2] = 0x01;
        assertThrows(IllegalStateException.class, () -> parse(query));
        // By the commented layout the header takes 12 bytes, the question 10 and the first answer
        // 16, so 40 bytes cut the second answer off after its first two bytes.
        byte[] truncated = Arrays.copyOf(response(0x80, 16), 40);
        assertThrows(IllegalStateException.class, () -> parse(truncated));
    }

    /**
     * Builds a fee rate with a fixed base amount and a percentage of the charged amount.
     */
    private static FeeRate rate(long base, double percent) {
        FeeRate rate = new FeeRate();
        rate.baseAmount = base;
        rate.percent = percent;
        return rate;
    }

    @Test
    public void transactionalFeeRoundsThePercentBeforeAddingFixedParts() {
        LocationRequest amount = new LocationRequest(2000L, CurrencyCode.USD);
        SwitchDispatcher fees = new SwitchDispatcher(amount, 15);

        // For 2000 with rates (30, 2.5%) and (0, 0.5%), the percentages give 50 and 10, and adding
        // the bases 30 and 0 yields 90 in the same currency.
        Optional fee = (Optional) fees.apply(new FeeSchedule(ChargeKind.TRANSACTIONAL, Arrays.asList(rate(30, 2.5), rate(0, 0.5))));
        assertEquals(new LocationRequest(90L, CurrencyCode.USD), fee.get());
        // A non-transactional charge kind and an empty rate list both yield an empty Optional.
        assertFalse(((Optional) fees.apply(new FeeSchedule(ChargeKind.ORDER_CHARGE, Arrays.asList(rate(30, 2.5))))).isPresent());
        assertFalse(((Optional) fees.apply(new FeeSchedule(ChargeKind.TRANSACTIONAL, Collections.emptyList()))).isPresent());
    }

    @Test
    public void trackerKeepsTheLatestUpdateTimePerChat() {
        TimestampTracker tracker = new TimestampTracker(null);
        SwitchDispatcher track = new SwitchDispatcher(tracker, 1);
        ChatId chat = new ChatId("chat");
        // Seeding 100 for the chat shows that a batch can only raise the stored maximum.
        tracker.maxByKey.put(chat, 100L);

        // The batch maximum 120 beats the stored 100; the later 110 is below 120 and leaves it in
        // place.
        track.accept(new TimestampedBatch(chat, Arrays.asList(new TimestampedEntry(90), new TimestampedEntry(120))));
        assertEquals(Long.valueOf(120), tracker.maxByKey.get(chat));
        track.accept(new TimestampedBatch(chat, Collections.singletonList(new TimestampedEntry(110))));
        assertEquals(Long.valueOf(120), tracker.maxByKey.get(chat));

        ChatId other = new ChatId("other");
        // A null entry list leaves the map untouched, while an empty list stores 0 for the chat.
        track.accept(new TimestampedBatch(other, null));
        assertFalse(tracker.maxByKey.containsKey(other));
        track.accept(new TimestampedBatch(other, Collections.emptyList()));
        assertTrue(tracker.maxByKey.containsKey(other));
        assertEquals(Long.valueOf(0), tracker.maxByKey.get(other));
    }

    @Test
    public void watcherPassesOnlySettledTripsOfItsOrder() {
        SwitchDispatcher watcher = new SwitchDispatcher(new OrderWatcher("o1"), 19);

        // Only PAID and REJECTED trips whose id matches the watched order pass; PROCESSING, or any
        // other order, is filtered out.
        assertTrue(watcher.test(new TripUpdate(new Trip(new ChatId("o1"), null, PaymentStatus.PAID))));
        assertTrue(watcher.test(new TripUpdate(new Trip(new ChatId("o1"), null, PaymentStatus.REJECTED))));
        assertFalse(watcher.test(new TripUpdate(new Trip(new ChatId("o1"), null, PaymentStatus.PROCESSING))));
        assertFalse(watcher.test(new TripUpdate(new Trip(new ChatId("o2"), null, PaymentStatus.PAID))));
    }
}
