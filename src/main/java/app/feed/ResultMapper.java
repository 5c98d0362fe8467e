package app.feed;

import app.dns.DnsServerEntry;

import host.resolve.DnsQuery;

import func.Mapper;

import servers.ServerConfig;

import pairs.ViewHolderAction;

/**
 * Wraps each ServerConfig in a DnsServerEntry with the version and domain of source.second. Both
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
                // source.second must hold a DnsQuery when apply runs, or the cast throws.
                return new DnsServerEntry(((DnsQuery) source.second).version, ((DnsQuery) source.second).domain, config);
            default:
                return new DnsServerEntry(((DnsQuery) source.second).version, ((DnsQuery) source.second).domain, config);
        }
    }
}
