/*
 * Handles the outcome of a DNS lookup for one request on a DnsClient. apply passes a response with
 * status 1 to t_2.f. For statuses 2 to 6 it builds a DnsResponseException naming the status,
 * request id and question, puts it in the client's errorCache keyed by the request, and returns
 * t_2.d(exception). accept puts a record list into the client's answerCache under the same
 * DnsRequest key, so equal requests share entries.
 */
package app.dns;

import bj.t_2;

import cache.ExpiringCache;

import dnsmessage.DnsResponse;

import dnsrecords.DnsRecord;

import ej.h_2;
import ej.f_2;

import java.util.Collections;
import java.util.List;

public final class DnsResultProcessor implements h_2, f_2 {
    public final DnsClient session;
    public final DnsRequest request;

    public DnsResultProcessor(DnsClient session, DnsRequest request) {
        this.session = session;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        DnsResponse response = (DnsResponse) obj;
        if(response.status == 1) {
            return t_2.f(response);
        } else {
            String name;
            switch (response.status) {
                case 1:
                    name = "NOERROR";
                    break;
                case 2:
                    name = "ERROR_FORMERR";
                    break;
                case 3:
                    name = "ERROR_SERVFAIL";
                    break;
                case 4:
                    name = "ERROR_NXDOMAIN";
                    break;
                case 5:
                    name = "ERROR_NOTIMP";
                    break;
                case 6:
                    name = "ERROR_REFUSED";
                    break;
                default:
                    throw null;
            }
            DnsRequest dnsRequest = request;
            String str = dnsRequest.requestId;
            DnsResponseException exception = new DnsResponseException("Bad return status of dns response: " + name + ". DNS id: " + str + ". For request: " + dnsRequest.question);
            // The expiry passed is now plus 30 000 ms, so every failing status keeps its error
            // cached for about 30 seconds.
            DnsClient session = this.session;
            ((ExpiringCache) session.errorCache).put(dnsRequest, System.currentTimeMillis() + 30000L, exception);
            return t_2.d(exception);
        }
    }

    @Override
    public final void accept(Object obj) {
        List records = (List) obj;
        DnsClient session = this.session;
        ExpiringCache cache = (ExpiringCache) session.answerCache;

        // An empty answer has no TTL to read, so it is cached as Collections.EMPTY_LIST with the
        // same 30 000 ms lifetime as errors. Otherwise, for example, a first record with ttl 300
        // gives an expiry of now + 300 000 ms, and the TTLs of later records are ignored.
        if (records.isEmpty()) {
            List emptyList = Collections.EMPTY_LIST;
            cache.put(request, System.currentTimeMillis() + 30000L, emptyList);
        } else {
            // The first record's TTL (seconds) decides how long the answer stays cached
            cache.put(request, (((DnsRecord) records.get(0)).ttl * 1000L) + System.currentTimeMillis(), records);
        }

    }
}
