/*
 * Deferred source that, on get, runs a task from one of the request's Wrappers and writes its
 * result into the builder. Kind 0 uses endpointB and stores a session, and any other kind uses
 * mapper and stores an endpoint.
 */
package app.feed;

import app.dns.DnsSettingsBuilder;
import app.tasks.DeferredTaskSource;

import assembly.ObservableValue;

import reactive.Source;

import sources.CallableSource;

import app.presentation.pipeline.Wrapper;

public final class LazyProvider implements Source {
	public final int kind;
	public final PrimaryRequest source;

	public final DnsSettingsBuilder store;

	public LazyProvider(PrimaryRequest primaryRequest, DnsSettingsBuilder store, int t) {
        this.kind = t;
		this.source = primaryRequest;
		this.store = store;
	}

	@Override
	public final Object get() {
        Object obs;
        switch (this.kind) {
            case 0:
            {
                Wrapper config = this.source.endpointB;
                // getClass() fails fast with NullPointerException if the wrapper is null.
                config.getClass();
                DeferredTaskSource request = new DeferredTaskSource(config, 11);
                // As in LazyFetcher, the chain completes without a value, so the result is only
                // visible in the builder afterwards.
                obs = ObservableValue.assemble(new CallableSource(request, 1))
                        .onValue(new FieldUpdater(this.store, 3)).toCompletion();
                break;
            }
            default:
            {
                Wrapper config = this.source.mapper;
                config.getClass();
                DeferredTaskSource request = new DeferredTaskSource(config, 8);
                obs = ObservableValue.assemble(new CallableSource(request, 1))
                        .onValue(new FieldUpdater(this.store, 0)).toCompletion();
                break;
            }
        }
        return obs;
	}
}
