/*
 * A Callable whose result depends on kind. Kind 0 pairs the request's items with a version-2
 * DnsQuery for the request's name, and any other kind returns the request's data as it is.
 * IpAddressResolver creates it with kind 0.
 */
package host.resolve;

import app.image2.ImageRequest;

import app.model3.Attachment;

import pairs.ViewHolderAction;

import text.TextUtils;

import java.util.List;
import java.util.concurrent.Callable;

public final class HostLookupCallable implements Callable {
    public final int kind;

    public final Attachment request;

    public HostLookupCallable(Attachment request, int ipv6) {
        this.kind = ipv6;
        this.request = request;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                Attachment request = this.request;
                // A blank name throws ImageRequest before any pair is built.
                if (TextUtils.isBlank(request.name)) {
                    throw new ImageRequest("No domain name for ip provided.");
                }
                List ips = request.items;
                DnsQuery query = new DnsQuery(2, request.name);
                return new ViewHolderAction(ips, query);
            }
            default: {
                return this.request.data;
            }
        }
    }
}
