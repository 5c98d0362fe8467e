/*
 * Value type wrapping a map from library id to ThrottleConfig, as read by
 * LibraryThrottler.scheduleLibrary. Equality and hash code depend only on the map, so two
 * instances with equal maps, or with both maps null, are equal. toString embeds the map's own
 * text.
 */
package app.throttle;

import model.ValueObject;

import text.StringUtil;

import java.util.Map;
import java.util.Objects;

public final class LibrariesThrottleConfig extends ValueObject {

    public final Map configs;

    public LibrariesThrottleConfig(Map configs) {
        this.configs = configs;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null || LibrariesThrottleConfig.class != object.getClass()) return false;
        LibrariesThrottleConfig that = (LibrariesThrottleConfig) object;
        return Objects.equals(this.configs, that.configs);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(configs);
    }

    @Override
    public final String toString() {
        return StringUtil.concat("LibrariesThrottleConfig{configs=", String.valueOf(this.configs), "}");
    }
}
