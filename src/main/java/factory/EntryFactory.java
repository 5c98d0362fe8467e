package factory;

import app.throttle.ThrottleConfig;

import java.util.function.Function;

import json.JsonObject;

/**
 * Builds one entry of a parsed config by kind: 18 a library's throttle window.
 */
public final class EntryFactory implements Function<Object, Object> {
    public final int kind;

    public EntryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 18) {
            JsonObject entry = (JsonObject) value;
            return new ThrottleConfig(entry.getLong("enableAfterMillsFrom"), entry.getLong("enableAfterMillsTo"));
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
