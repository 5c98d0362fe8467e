/*
 * Resolves over a scheme's host list. Each constructor asks the LookupFactory for a HostLookup
 * built from the scheme's hosts, and kind records which constructor ran. resolve ignores its
 * request and wraps a ResolveJob for this resolver in a CallableSource, with the job's code chosen
 * by kind.
 */
package host.resolve;

import address.AlternateHostScheme;
import address.RegularHostScheme;

import dns.HostLookup;

import app.image2.ImageRequest;

import jobs.ResolveJob;

import lookup.LookupFactory;

import app.model3.Attachment;

import plugins.ObservableValue;

import reactive.CallableSource;

import streams.SingleResult;

import text.TextUtils;

public final class RegularHostResolver extends HostResolver {
    public final int kind;

    public final HostLookup lookup;

    public RegularHostResolver(RegularHostScheme scheme, LookupFactory dnsResolverFactory) {
        super();
        this.kind = 0;
        // Only the regular-scheme constructor rejects a null or empty host list: it throws
        // ImageRequest before the factory is called.
        if (TextUtils.isNullOrEmpty(scheme.hosts)) {
            throw new ImageRequest("Regular host list scheme is empty or null.");
        }
        this.lookup = dnsResolverFactory.create(scheme.hosts);
    }

    @Override
    public final SingleResult resolve(Attachment request) {
        switch (kind) {
            case 0: {
                ResolveJob job = new ResolveJob(this, 12);
                return ObservableValue.onSingle(new CallableSource(job, 2));
            }
            default: {
                ResolveJob job = new ResolveJob(this, 13);
                return ObservableValue.onSingle(new CallableSource(job, 2));
            }
        }
    }

    public RegularHostResolver(AlternateHostScheme scheme, LookupFactory dnsResolverFactory) {
        super();
        this.kind = 1;
        this.lookup = dnsResolverFactory.create(scheme.hosts);
    }
}
