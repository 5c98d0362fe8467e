/*
 * Deferred source that, on get, builds a chain that loads one setting for a DNS server entry and
 * stores the result in the builder through a FieldUpdater. Kind 0 loads through sessionConfig into
 * the config text, kind 1 through tokenConfig into the token, and any other kind through
 * headerConfig into the HTTP request.
 */
package app.feed;

import app.dns.DnsServerEntry;
import app.dns.DnsSettingsBuilder;

import assembly.ObservableValue;

import headers.HeaderLoader;

import loaders.SettingsLoader;

import reactive.Source;

import settings.SwitchCallable;

import sources.CallableSource;

import app.dispatch2.SwitchSupplier;

public final class LazyFetcher implements Source {
	public final int kind;

	public final PrimaryRequest source;

    public final DnsServerEntry value;

	public final DnsSettingsBuilder target;

	public LazyFetcher(PrimaryRequest parent,
        DnsServerEntry entry, DnsSettingsBuilder dst, int t) {
        this.kind = t;
		this.source = parent;
		this.value = entry;
		this.target = dst;
	}

	@Override
	public final Object get() {
        Object obs;

        switch (this.kind) {
            case 0:
            {
                SettingsLoader auth = this.source.sessionConfig;
                // getClass() throws NullPointerException at once if the loader is null, before any
                // chain is built.
                auth.getClass();
                SwitchCallable p2 = new SwitchCallable(3, auth, this.value);
                // toCompletion leaves the caller with only a completion signal. The loaded value
                // itself reaches the builder solely through the FieldUpdater.
                obs = ObservableValue.assemble(new CallableSource(p2, 1)).onValue(new FieldUpdater(this.target, 5)).toCompletion();
                break;
            }
            case 1:
            {
                SettingsLoader auth = this.source.tokenConfig;
                auth.getClass();
                SwitchSupplier p2 = new SwitchSupplier(25, auth, this.value);
                obs = ObservableValue.assemble(new CallableSource(p2, 1)).onValue(new FieldUpdater(this.target, 2)).toCompletion();
                break;
            }
            default:
            {
                HeaderLoader auth = this.source.headerConfig;

                auth.getClass();

                SwitchSupplier p2 = new SwitchSupplier(26, auth, this.value);
                obs = ObservableValue.assemble(new CallableSource(p2, 1)).onValue(new FieldUpdater(this.target, 1)).toCompletion();
                break;
            }
        }

		return obs;
	}
}
