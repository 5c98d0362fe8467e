/*
 * Task that, when run, applies the ServerConfig held by the captured DnsServerEntry to the
 * builder.
 */
package app.feed;

import app.dns.DnsServerEntry;
import app.dns.DnsSettingsBuilder;

import reactive.Task;

import servers.ServerConfig;

public final class ResultDispatcher implements Task {
    public final int kind;
    public final DnsSettingsBuilder target;

    public final DnsServerEntry value;

    public ResultDispatcher(DnsSettingsBuilder store, DnsServerEntry entry, int t) {
        this.kind = t;
        this.target = store;
        this.value = entry;
    }

    @Override
    public final void run() {
        // Both branches apply the same config. The entry must be non-null, or reading its config
        // throws NullPointerException.
        switch (this.kind) {
            case 0:
                ServerConfig localConfig = value.config;

                target.applyServerConfig(localConfig);
                break;
            default:
                ServerConfig localConfig2 = value.config;

                target.applyServerConfig(localConfig2);
                break;
        }
    }
}
