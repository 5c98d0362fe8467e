/*
 * Builds two observable holders from a scheme set: primary wraps its subnets, and secondary wraps
 * one request for each DNS scheme of a supported type.
 */
package app.feed;

import app.dns.DnsSettingsBuilder;

import appctx.RequestContext;

import binding.ObservableFactory;

import meltaza.DnsScheme;

import meltaza.MeltaZaScheme;

import observables.ObservableHolder;

import sections.SectionsBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionsHolder extends SectionsBase {
	public final ObservableHolder primary;

	public final ObservableHolder secondary;

    public final DnsSettingsBuilder owner;

	public SectionsHolder(
        RequestContext owner, DnsSettingsBuilder parent, MeltaZaScheme options,
        boolean secure, ObservableFactory parser
    ) {
        this.owner = parent;
		// With null options or empty subnets, primary gets a one-element list holding null, so it
		// still has exactly one entry.
		if (options != null && commonutil.TextUtils2.isNotEmpty(options.subnets)) {
			this.primary = parser.create(options.subnets);
		} else {
			this.primary = parser.create(Collections.singletonList(null));
		}

		// Requests keep the order of options.dnsSchemes. With null options, the list stays empty
		// and secondary wraps no requests.
		List schemeRequests = new ArrayList();
		if (options != null) {
			for (final DnsScheme s : (List<DnsScheme>) options.dnsSchemes) {
				// Ordinal 0 gets a request on port 53, ordinal 1 one on port 443; other kinds are skipped.
				switch (s.type.ordinal()) {
					case 0: {
						SecondaryRequest req = new SecondaryRequest(s, 53, parser);
						schemeRequests.add(req);
						break;
					}
					case 1: {
						// Only PrimaryRequest receives the RequestContext and the secure flag.
						PrimaryRequest req = new PrimaryRequest(owner, s, secure, parser);
						schemeRequests.add(req);
						break;
					}
					default:
				}
			}
		}

		this.secondary = parser.create(schemeRequests);
	}

}
