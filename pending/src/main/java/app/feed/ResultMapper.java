package app.feed;

import app.dns.DnsServerEntry;

import host.resolve.DnsQuery;

import reactive.Mapper;

import servers.ServerConfig;

import viewholders.ViewHolderAction;

/**
 * Wraps each ServerConfig in a DnsServerEntry with the version and domain of source.data. Both
 * kinds build the same entry.
 */
public final class ResultMapper implements Mapper {
    public final int kind;
    public final ViewHolderAction source;

    public ResultMapper(ViewHolderAction source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object payload) {
        ServerConfig config = (ServerConfig) payload;
        switch (this.kind) {
            case 0:
                // source.data must hold a DnsQuery when apply runs, or the cast throws.
                return new DnsServerEntry(((DnsQuery) source.data).version, ((DnsQuery) source.data).domain, config);
            default:
                return new DnsServerEntry(((DnsQuery) source.data).version, ((DnsQuery) source.data).domain, config);
        }
    }
}
