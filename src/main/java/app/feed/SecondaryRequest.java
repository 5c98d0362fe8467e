/*
 * Request that SectionsHolder builds for scheme ordinal 0, on port 53. execute runs the same
 * resolve, AppInfoFilter and address-mapping steps as PrimaryRequest, then tagged steps 14 and 16.
 * It has no session, token or header loaders of its own.
 */
package app.feed;

import plugins.ObservableValue;

import binding.ObservableFactory;

import app.dispatch8.TaggedDispatcher;

import meltaza.DnsScheme;

import session.AppInfoFilter;

import host.resolve.HostClient;
import host.resolve.HostResolveMapper;

import app.model3.Attachment;

import rxops.SingleFlatMap;
import rxops.SingleTransform;

import app.reactive.AsyncResult;

public final class SecondaryRequest extends BaseRequest {
    @Override
    public final AsyncResult execute(Object o) {
        // The cast throws ClassCastException if execute receives anything other than a DnsConfig
        // or null.
        dnsconf.DnsConfig cfg = (dnsconf.DnsConfig) o;
        Attachment md = new Attachment(null, null, null);
        AsyncResult obsAddr = this.store.resolver.resolve(md);
        AppInfoFilter ssaFirst = new AppInfoFilter(this.store);
        // getClass() makes a null result from resolve or from any later step fail with
        // NullPointerException before it is wrapped.
        obsAddr.getClass();
        obsAddr = ObservableValue.assembleSingle(new SingleTransform(obsAddr, ssaFirst, 2));
        HostClient hostCounter = this.store;
        HostResolveMapper addrMapper = new HostResolveMapper(hostCounter, 0);
        obsAddr.getClass();
        obsAddr = ObservableValue.assembleSingle(new SingleFlatMap(obsAddr, addrMapper, 0));
        TaggedDispatcher lazyEndpoint = new TaggedDispatcher(this, 14);
        obsAddr.getClass();
        obsAddr = ObservableValue.assembleSingle(new SingleFlatMap(obsAddr, lazyEndpoint, 0));
        TaggedDispatcher lazyFetch = new TaggedDispatcher(this, 16);
        obsAddr.getClass();
        obsAddr = ObservableValue.assembleSingle(new SingleFlatMap(obsAddr, lazyFetch, 0));
        return obsAddr;
    }

	/**
	 * The port comes from the caller; SectionsHolder passes 53.
	 */
	public SecondaryRequest(DnsScheme originalOptions, Integer defPort, ObservableFactory parser) {
		super(originalOptions, defPort, parser);
	}
}
