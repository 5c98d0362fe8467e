package nd;

import android.app.Application;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * An application as its launcher sessions see it: one session manager per application.
 */
public final class SessionApp {
    private static final Map<Application, SessionApp> apps = new WeakHashMap<>();

    private final SessionManager sessionManager = new SessionManager();

    private SessionApp() {
    }

    public static synchronized SessionApp of(Application application) {
        SessionApp app = apps.get(application);
        if (app == null) {
            app = new SessionApp();
            apps.put(application, app);
        }
        return app;
    }

    public SessionManager sessionManager() {
        return sessionManager;
    }
}
