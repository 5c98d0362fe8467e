/*
 * Identifies a DNS request by its id and question; two requests are equal only when both match,
 * which lets DnsResultProcessor use it as the key of a client's answer and error caches.
 */
package app.dns;

import dnsmessage.DnsQuestion;

import java.util.Objects;

public final class DnsRequest {
    public final String requestId;
    public final DnsQuestion question;

    public DnsRequest(String id, DnsQuestion question) {
        this.requestId = id;
        this.question = question;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && DnsRequest.class == obj.getClass()
                && Objects.equals(this.requestId, ((DnsRequest) obj).requestId)
                && Objects.equals(this.question, ((DnsRequest) obj).question);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.requestId, this.question});
    }
}
