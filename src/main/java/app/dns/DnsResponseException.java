/*
 * Unchecked exception whose message describes a DNS response rejected for its status.
 */
package app.dns;

public final class DnsResponseException extends IllegalStateException {
    public DnsResponseException(String str) {
        super(str);
    }
}
