/*
 * Runs LazyFetcher with kinds 1 and 2 against one DNS server entry. The builder must end up with a
 * token and an HTTP request whose placeholders are filled from that entry. Each returned
 * Completable is awaited before the checks, so the builder is already filled when it is read.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.dns.DnsServerEntry;
import app.dns.DnsSettingsBuilder;
import app.image2.ImageRequest;

import headerstates.HeaderState;

import java.util.Arrays;
import java.util.Collections;

import meltaza.DnsScheme;

import org.junit.Test;

import pairs.HeaderEntry;

import resolved.ResolvedHost;

import servers.ServerConfig;

public class LazyFetcherTest {
    @Test
    public void tokenAndHeadersAreLoadedForTheEntryAndStoredInTheBuilder() {
        // The scheme carries a token config and a header config, and both hold placeholder
        // templates.
        DnsScheme scheme = new DnsScheme("doh", true, Collections.emptySet(), new address.IpHostScheme(), null);
        scheme.tokenConfig = new ResolvedHost("${real_host}.front", Collections.singletonList("pin"));
        scheme.headerConfig = new HeaderState.Config("/dns-query", Arrays.asList(
                new HeaderEntry("Host", "${real_host}"), new HeaderEntry("Via", "${final_host}")), null, null);
        PrimaryRequest request = new PrimaryRequest(null, scheme, true, null);
        DnsSettingsBuilder builder = new DnsSettingsBuilder();
        // The entry's host, dns.example, replaces ${real_host}, and the host in its server config,
        // edge.example, replaces ${final_host}.
        DnsServerEntry entry = new DnsServerEntry(1, "dns.example", new ServerConfig("edge.example"));

        ((io.reactivex.rxjava3.core.Completable) new LazyFetcher(request, entry, builder, 1).get()).blockingAwait();
        ((io.reactivex.rxjava3.core.Completable) new LazyFetcher(request, entry, builder, 2).get()).blockingAwait();

        ImageRequest token = (ImageRequest) builder.token;
        // The token template ${real_host}.front becomes dns.example.front, and the pin list passes
        // through unchanged.
        assertEquals("dns.example.front", token.getMessage());
        assertEquals(Collections.singletonList("pin"), token.pins);
        assertEquals("/dns-query", builder.httpRequest.query);
        assertEquals(Arrays.asList(new HeaderEntry("Host", "dns.example"), new HeaderEntry("Via", "edge.example")),
                builder.httpRequest.headers);
        // No payload was configured, so the request carries none.
        assertNull(builder.httpRequest.payload);
    }
}
