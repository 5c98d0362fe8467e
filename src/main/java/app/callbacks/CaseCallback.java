package app.callbacks;

import app.dns.DnsClient;

/**
 * Told of a failure; kind 25 logs a failed DNS lookup on the client (target).
 */
public final class CaseCallback implements ej.f_2 {
    public final Object target;
    public final int kind;

    public CaseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        switch (kind) {
            case 25:
            default:
                ((DnsClient) target).logger.debug("Dns lookup failed: " + error);
        }
    }
}
