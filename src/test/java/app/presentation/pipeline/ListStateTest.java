/*
 * Builds ListState from AppConfig variants and checks what it compiles. A list endpoint gives
 * items and extras. Filtering is enabled only by the filter's flag, and a filter object is built
 * only when it has items. Each DNS scheme in the mapping becomes a request whose class depends on
 * the scheme type. A non-list endpoint with a disabled filter gives no items, no filter and no
 * requests.
 */
package app.presentation.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import address.IpHostScheme;

import app.feed.PrimaryRequest;
import app.feed.SecondaryRequest;

import appconfig.AppConfig;

import attributes.FilterConfig;

import binding.ObservableFactory;

import dns.HostLookup;

import endpoints.ListEndpoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import leaderboard.Leaderboard;

import meltaza.DnsScheme;
import meltaza.MeltaZaScheme;
import meltaza.SchemeType;

import results.ResultMap;

import org.junit.Test;

public class ListStateTest {

    /**
     * Every scheme shares the same name, flag, empty set and host scheme; only the type set
     * afterwards differs between them.
     */
    private static DnsScheme scheme(SchemeType type) {
        DnsScheme scheme = new DnsScheme("dns", true, Collections.emptySet(), new IpHostScheme(), null);
        scheme.type = type;
        return scheme;
    }

    @Test
    public void itemsAndFilterAreCompiledOnlyWhenPresentAndSchemesBecomeRequestsByType() {
        AppConfig config = new AppConfig();
        // Items "a" and "b" with an empty extras list.
        config.endpoint = new ListEndpoint(Arrays.asList("a", "b"), Collections.emptyList());
        config.filter = new FilterConfig();
        config.filter.enabled = true;
        MeltaZaScheme mapping = new MeltaZaScheme();
        // Scheme order is HTTPS then PLAIN, and the requests below are expected in the same order.
        mapping.dnsSchemes = Arrays.asList(scheme(SchemeType.HTTPS), scheme(SchemeType.PLAIN));
        config.mapping = mapping;

        ListState state = new ListState(config, new ResultMap(), new Leaderboard(), new ObservableFactory());

        assertEquals(Arrays.asList("a", "b"), state.items.items);
        assertTrue(state.extras.items.isEmpty());
        // Filtering is on even with no filter items to compile.
        assertTrue(state.hasFilter);
        // No filter items were given, so no filter is built even though filtering is on.
        assertNull(state.filter);
        // No subnets: the primary section holds one null entry.
        assertEquals(Collections.singletonList(null), ((HostLookup) state.mapper.primary).hosts);
        // The secondary section holds one request per DNS scheme.
        List requests = ((HostLookup) state.mapper.secondary).hosts;
        assertEquals(2, requests.size());
        // An HTTPS scheme becomes a PrimaryRequest.
        assertTrue(requests.get(0) instanceof PrimaryRequest);
        SecondaryRequest plain = (SecondaryRequest) requests.get(1);
        // A PLAIN scheme becomes a SecondaryRequest whose settings carry port 53.
        assertEquals(Integer.valueOf(53), plain.store.settings.port);
    }

    @Test
    public void anEndpointThatIsNotAListGivesNoItemsAndADisabledFilterNone() {
        AppConfig config = new AppConfig();
        // An IpHostScheme here is not a list endpoint, so no item list is built.
        config.endpoint = new IpHostScheme();
        config.filter = new FilterConfig();
        // The filter has an item but enabled is never set, which leaves it false; the assertions
        // below show that the items are then ignored.
        config.filter.items = Arrays.asList("x");

        ListState state = new ListState(config, new ResultMap(), new Leaderboard(), new ObservableFactory());

        assertNull(state.items);
        assertFalse(state.hasFilter);
        assertNull(state.filter);
        // With no mapping set, there are no DNS schemes and so no secondary requests.
        assertTrue(((HostLookup) state.mapper.secondary).hosts.isEmpty());
    }
}
