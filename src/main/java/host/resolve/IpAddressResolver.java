/*
 * Resolves by wrapping a kind-0 HostLookupCallable in a CallableSource, so the single yields the
 * request's items paired with a DnsQuery.
 */
package host.resolve;

import app.model3.Attachment;

import plugins.ObservableValue;

import reactive.CallableSource;

import streams.SingleResult;

public final class IpAddressResolver extends HostResolver {
    @Override
    public final SingleResult resolve(Attachment request) {
        HostLookupCallable job = new HostLookupCallable(request, 0);
        return ObservableValue.onSingle(new CallableSource(job, 2));
    }
}
