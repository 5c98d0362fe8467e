package app.dns;

import app.util.ValuePair;

import cache.ExpiringCache;

import dns.DnsType;

import dnsrecords.AddressRecord;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DNS session state shared by its requests: answers cached until their TTL runs out and failed
 * requests cached for a short while.
 */
public final class DnsClient implements app.request.ResponseHandler {
    public final ExpiringCache answerCache = new ExpiringCache();
    public final ExpiringCache errorCache = new ExpiringCache();
    /** The same caches under the names the lookup reads them by. */
    public final ExpiringCache responseCache = answerCache;
    public final ExpiringCache badCache = errorCache;
    /** Lookups in flight, by request, so one request is resolved once at a time. */
    public final java.util.Map<Object, Object> cache = new ConcurrentHashMap<>();
    public final logging.Logger2 logger = logging.Logger2.forClass(DnsClient.class);
    /** Lookups run on the I/O pool and answer on the computation pool. */
    public final io.reactivex.rxjava3.core.Scheduler subscribeScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
    public final io.reactivex.rxjava3.core.Scheduler observeScheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
    /** The record types read from responses, by their code on the wire. */
    public final ConcurrentHashMap<Short, RecordType> recordTypes = new ConcurrentHashMap<>();

    public DnsClient() {
        recordTypes.put((short) DnsType.A.code, new RecordType(DnsType.A, AddressRecord::parse));
        recordTypes.put((short) DnsType.AAAA.code, new RecordType(DnsType.AAAA, AddressRecord::parse));
    }

    /**
     * Reads the name at pos (RFC 1035 labels, following compression pointers). Returns the dotted
     * name's bytes and how many bytes the name takes at pos.
     */
    public static ValuePair readName(byte[] data, int pos) {
        ByteArrayOutputStream name = new ByteArrayOutputStream();
        int length = -1;
        int at = pos;
        int jumps = 0;
        while (true) {
            if (at < 0 || at >= data.length) {
                throw new IllegalStateException("Truncated DNS response, invalid.");
            }
            int labelLength = data[at] & 0xff;
            if ((labelLength & 0xc0) == 0xc0) {
                if (at + 1 >= data.length || ++jumps > data.length) {
                    throw new IllegalStateException("Bad name pointer in DNS response, invalid.");
                }
                if (length < 0) {
                    length = at + 2 - pos;
                }
                at = (labelLength & 0x3f) << 8 | data[at + 1] & 0xff;
                continue;
            }
            if (labelLength == 0) {
                if (length < 0) {
                    length = at + 1 - pos;
                }
                return new ValuePair(name.toByteArray(), length);
            }
            if (at + 1 + labelLength > data.length) {
                throw new IllegalStateException("Truncated DNS response, invalid.");
            }
            if (name.size() > 0) {
                name.write('.');
            }
            name.write(data, at + 1, labelLength);
            at += 1 + labelLength;
        }
    }
}
