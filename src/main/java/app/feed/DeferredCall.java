/*
 * Task that, when run, hands the DnsConfig captured at construction to the builder's
 * applyDnsConfig.
 */
package app.feed;

import app.dns.DnsSettingsBuilder;

import dnsconf.DnsConfig;

import reactive.Task;

public final class DeferredCall implements Task {
	public final int kind;
	public final DnsSettingsBuilder target;

	public final DnsConfig value;

	public DeferredCall(DnsSettingsBuilder store, DnsConfig config, int t) {
        this.kind = t;
		this.target = store;
		this.value = config;
	}

	@Override
	public final void run() {
		// Both branches apply the same config, so the kind value does not change what run does.
		switch (this.kind) {
            case 0: {
                DnsConfig update = this.value;
                this.target.applyDnsConfig(update);
                break;
            }
			default: {
                DnsConfig update = this.value;
                this.target.applyDnsConfig(update);
                break;
            }
		}
	}
}
