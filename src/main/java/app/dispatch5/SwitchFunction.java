package app.dispatch5;

import dnsconf.DnsConfig;

/**
 * A request stage selected by kind, with what it carries. Kind 15 is the primary request's fetch
 * stage, the one that carries the incoming DnsConfig into the chain.
 */
public final class SwitchFunction {
    public final int kind;
    public final Object owner;
    public final DnsConfig config;

    public SwitchFunction(int kind, Object owner, DnsConfig config) {
        this.kind = kind;
        this.owner = owner;
        this.config = config;
    }
}
