package app.mapping;

import app.config.Config;
import app.location.LocationProvider;

/**
 * The location provider the onboarding builds from the session's configuration (kind 6).
 */
public final class MappingFactory implements LocationProvider {
    public final Config config;
    public final int kind;

    public MappingFactory(Config config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Config config() {
        return config;
    }
}
