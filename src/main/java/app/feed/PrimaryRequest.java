/*
 * Request built for scheme ordinal 1, with its default port fixed at 443. Besides the base
 * HostClient, it builds header, token and session loaders and two endpoint wrappers from the
 * scheme. execute chains single-value steps in order: resolve the host, filter with AppInfoFilter,
 * map the address, then tagged step 14, a SwitchFunction carrying the DnsConfig, and tagged step
 * 15. Each step is flat-mapped on the previous result.
 */
package app.feed;

import app.dispatch5.SwitchFunction;

import appctx.RequestContext;

import plugins.ObservableValue;

import binding.ObservableFactory;

import app.dispatch8.TaggedDispatcher;

import dnsconf.DnsConfig;

import meltaza.DnsScheme;

import session.AppInfoFilter;

import headers.HeaderLoader;

import host.resolve.HostClient;
import host.resolve.HostResolveMapper;

import loaders.SettingsLoader;

import app.model3.Attachment;

import rxops.SingleFlatMap;
import rxops.SingleTransform;

import app.reactive.AsyncResult;

import app.presentation.pipeline.Wrapper;

public final class PrimaryRequest extends BaseRequest {
    public final SettingsLoader sessionConfig;

    public final Wrapper endpointB;
    public final SettingsLoader tokenConfig;
    public final RequestContext context;

    public final Wrapper endpointA;

    public final boolean secure;

    public final HeaderLoader headerConfig;

	public PrimaryRequest(RequestContext context, DnsScheme originalOptions, boolean secure, ObservableFactory parser) {
        // The port is 443 whatever the scheme holds.
        super(originalOptions, 443, parser);
        this.context = context;
        this.secure = secure;
        this.headerConfig = new HeaderLoader(originalOptions.headerConfig);
        this.tokenConfig = new SettingsLoader(originalOptions.tokenConfig);
        this.endpointA = new Wrapper(originalOptions.endpointA, parser);
        this.sessionConfig = new SettingsLoader(originalOptions.sessionConfig, parser);
        this.endpointB = new Wrapper(originalOptions.endpointB);
	}

    @Override
    public final AsyncResult execute(Object o) {
        DnsConfig cfg = (DnsConfig) o;
        // Resolution starts from an Attachment whose three parts are all null.
        Attachment md = new Attachment(null, null, null);
        AsyncResult obsAddr = this.store.resolver.resolve(md);
        AppInfoFilter ssaFirst = new AppInfoFilter(this.store);
        // Calling getClass() on each intermediate throws NullPointerException if a step produced
        // null, before the next step wraps it.
        obsAddr.getClass();
        obsAddr = ObservableValue.assembleSingle(new SingleTransform(obsAddr, ssaFirst, 2));
        HostClient hostCounter = this.store;
        HostResolveMapper addrMapper = new HostResolveMapper(hostCounter, 0);
        obsAddr.getClass();
        obsAddr = ObservableValue.assembleSingle(new SingleFlatMap(obsAddr, addrMapper, 0));
        TaggedDispatcher lazyEndpoint = new TaggedDispatcher(this, 14);
        obsAddr.getClass();
        obsAddr = ObservableValue.assembleSingle(new SingleFlatMap(obsAddr, lazyEndpoint, 0));
        // Within execute, only this step receives the DnsConfig; the tagged steps get just this
        // request.
        SwitchFunction lazyFetch = new SwitchFunction(15, this, cfg);
        obsAddr.getClass();
        obsAddr = ObservableValue.assembleSingle(new SingleFlatMap(obsAddr, lazyFetch, 0));
        TaggedDispatcher lazySession = new TaggedDispatcher(this, 15);
        obsAddr.getClass();
        // Unlike the earlier flat maps, this last step passes 1 as its final argument.
        obsAddr = ObservableValue.assembleSingle(new SingleFlatMap(obsAddr, lazySession, 1));
        return obsAddr;
    }

}
