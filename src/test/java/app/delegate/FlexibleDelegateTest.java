/*
 * Checks that FlexibleDelegate in mode 22 maps a JSON object to a ResolverConfig, parsing only the
 * settings that are present.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.dispatch6.TypedDispatcher;
import json.JsonObject;
import org.junit.Test;
import resolver.ResolverConfig;

public class FlexibleDelegateTest {

    @Test
    public void resolverConfigTakesThePresentSettingsAndNoneGivesNull() {
        FlexibleDelegate delegate = new FlexibleDelegate(new TypedDispatcher(0), 22);

        // Both values are JSON strings, yet they come out as a Long and a Boolean.
        ResolverConfig config = (ResolverConfig) delegate.map(new JsonObject(
                "{\"resolving_max_count\": \"5\", \"shuffle\": \"true\"}"));
        assertEquals(Long.valueOf(5), config.resolvingMaxCount);
        assertEquals(Boolean.TRUE, config.shuffle);
        // Keys missing from the object stay null instead of taking defaults.
        assertNull(config.resolvedMaxCount);
        assertNull(config.enableWhenVpnIs);

        // An empty object and a null input both give null, not a config with every field null.
        assertNull(delegate.map(new JsonObject("{}")));
        assertNull(delegate.map(null));
    }
}
