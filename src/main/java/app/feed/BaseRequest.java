/*
 * Common base of the DNS scheme requests. It copies the title, enabled flag and tags from the
 * scheme and builds the HostClient, cache slot and mapper that subclasses use in their execute
 * chains.
 */
package app.feed;

import binding.ObservableFactory;

import cache.CacheSlot;

import meltaza.DnsScheme;

import host.resolve.HostClient;

import requests.RequestTemplate;

import resolver.ResolverOptions;

import app.presentation.pipeline.Wrapper;

import java.util.Set;

public abstract class BaseRequest extends RequestTemplate {
	public final String title;

	public final boolean enabled;

	public final Set tags;

    public final CacheSlot cache;

    public final HostClient store;

    public final Wrapper mapper;

	public BaseRequest(DnsScheme originalOptions, Integer defPort, ObservableFactory parser) {
		DnsScheme s = originalOptions;
		this.title = s.title;
		this.enabled = s.enabled;
		this.tags = s.tags;
		ResolverOptions dnsResolverOptions = s.resolverOptions;
		// The HostClient takes the scheme's resolver options and the port given by the subclass.
		// SecondaryRequest gets 53 from SectionsHolder, and PrimaryRequest passes 443 itself.
		this.store = new HostClient(dnsResolverOptions, defPort, parser);
		this.cache = new CacheSlot(18);
        this.mapper = new Wrapper(s.mapperConfig);
	}
}
