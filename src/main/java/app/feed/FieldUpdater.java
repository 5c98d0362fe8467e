/*
 * Consumer that writes a value emitted by a reactive chain into one field of a shared
 * DnsSettingsBuilder, with kind choosing the field. LazyFetcher and LazyProvider attach it through
 * onValue, so each fetched result lands in that builder. Endpoint, request and session values are
 * stored as copies, so later changes to the emitted object do not reach the builder.
 */
package app.feed;

import app.dns.DnsSettingsBuilder;

import dnsconf.DnsConfig;
import dnsconf.MutableDnsConfig;
import dnsconf.TokenInfo;

import endpoints.EndpointInfo;

import app.http.HttpRequestData;

import reactive.Consumer2;

import sessions.SessionInfo;

public final class FieldUpdater implements Consumer2 {
	public final int kind;

	public final DnsSettingsBuilder target;

	public FieldUpdater(DnsSettingsBuilder store, int t) {
        this.kind = t;
		this.target = store;
	}

	@Override
	public final void accept(Object o) {
        Object copy;
        Object value = o;
        DnsSettingsBuilder store = target;

        // Kind mapping: 0 is endpoint, 1 is HTTP request, 2 is token, 3 is session, 4 is DNS
        // config, 5 and 6 are config text, and any other kind is config data bytes.
        switch (this.kind) {
            case 0:
                EndpointInfo endpoint = (EndpointInfo) value;

                // A null value clears the field instead of failing.
                if (endpoint != null) {
                    copy = EndpointInfo.copyOf(endpoint);
                } else {
                    copy = null;
                }

                store.endpointInfo = (EndpointInfo) copy;
                break;
            case 1:
                HttpRequestData request = (HttpRequestData) value;

                if (request != null) {
                    copy = HttpRequestData.copyOf(request);
                } else {
                    copy = null;
                }

                store.httpRequest = (HttpRequestData) copy;
                break;
            case 2:
                store.applyToken((TokenInfo) value);
                break;
            case 3:
                SessionInfo session = (SessionInfo) value;

                if (session != null) {
                    copy = SessionInfo.copyOf(session);
                } else {
                    copy = null;
                }
                store.sessionInfo = (SessionInfo) copy;
                break;
            case 4:
                store.applyDnsConfig((DnsConfig) value);
                break;
            case 5:
                String text = (String) value;

                // Creates a config through copyOf(null) on first use so the text has somewhere to
                // go. The following cast requires that config to be a MutableDnsConfig.
                if (store.dnsConfig == null) {
                    store.dnsConfig = DnsConfig.copyOf(null);
                }
                ((MutableDnsConfig) store.dnsConfig).text = text;
                break;
            case 6:
                String otherText = (String) value;

                if (store.dnsConfig == null) {
                    store.dnsConfig = DnsConfig.copyOf(null);
                }
                ((MutableDnsConfig) store.dnsConfig).text = otherText;
                break;
            default:
                byte[] bytes = (byte[]) value;

                if (store.dnsConfig == null) {
                    store.dnsConfig = DnsConfig.copyOf(null);
                }

                byte[] cloned;

                // Cloning keeps the caller's array and the stored one separate, so later writes to
                // either do not affect the other. A null value stays null.
                if (bytes != null) {
                    cloned = (byte[]) bytes.clone();
                } else {
                    cloned = null;
                }

                ((MutableDnsConfig) store.dnsConfig).data = cloned;
                break;
        }

	}
}
