/*
 * Turns a JSON text into a LibrariesThrottleConfig by running each entry under "configs" through
 * the entry factory and keeping it under its library id.
 */
package parsing;

import app.throttle.LibrariesThrottleConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import factory.EntryFactory;
import json.JsonObject;
import json.JsonSource;

/**
 * Parses a config by kind: 17 the libraries' throttle config, {"configs": {library id: entry}},
 * each entry built by the entry factory.
 */
public final class ConfigParser {
    public final EntryFactory entryFactory;
    public final int kind;

    public ConfigParser(EntryFactory entryFactory, int kind) {
        this.entryFactory = entryFactory;
        this.kind = kind;
    }

    public LibrariesThrottleConfig parse(JsonSource source) {
        // Any other kind throws before the text is parsed.
        if (kind != 17) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        JsonObject configs = new JsonObject(source.text).optObject("configs");
        // A LinkedHashMap keeps the entries in the order configs.map yields them.
        Map<String, Object> entries = new LinkedHashMap<>();
        // A missing "configs" object gives a config with an empty map rather than an error.
        if (configs != null) {
            for (Map.Entry<String, Object> entry : configs.map.entrySet()) {
                entries.put(entry.getKey(), entryFactory.apply(entry.getValue()));
            }
        }
        return new LibrariesThrottleConfig(entries);
    }
}
