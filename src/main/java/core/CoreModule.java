package core;

import commonutil.Session;
import inject.Provider3;

/**
 * The offer screens' core dependencies: the session's clock and the location service.
 */
public final class CoreModule {
    public final Session session;
    public final Provider3 geoService;

    public CoreModule(Session session, Provider3 geoService) {
        this.session = session;
        this.geoService = geoService;
    }

    public Session session() {
        return session;
    }
}
