package app.actions;

import app.dns.DnsClient;

/**
 * Runs once a call is over; kind 13 drops the DNS request (second) from the client's (first) calls
 * in flight, so the next lookup for it starts anew.
 */
public final class CaseAction implements ej.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaseAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
            default:
                ((DnsClient) first).cache.remove(second);
        }
    }
}
