package nd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.core.AppContext;
import app.dispatch8.BaseNode;
import app.driver.core.DriverSessionPresenter;
import app.net.Network;
import app.onboarding.OnboardingController;
import app.owner.Owner;
import async.AbstractStopController;
import com.lanviren.taxi.driver.DriverApp;
import logging.Logger2;
import prefs.PreferenceStore;
import screens.ScreenNavigator;
import timers.RefreshTimer;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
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

    /**
     * The launcher's start-up checks passed: unless a flow still runs, the app's root flow (the
     * sign-in and onboarding controller over the application's context, its driver session, the
     * sign-in session on the server channel, the stored preferences and the launcher's router)
     * becomes the active node and starts on the launcher's shown view.
     */
    public void launch(LauncherSession session) {
        Optional<Object> active = sessionManager.activeNode();
        if (active.isPresent() && !((BaseNode) active.get()).success) {
            return;
        }
        Activity activity = session.activity;
        AppContext context = DriverApp.fromContext(activity).getDriverComponent();
        if (context.app == null) {
            PreferenceStore preferences = new PreferenceStore(activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE));
            DriverSessionPresenter presenter = new DriverSessionPresenter(new AbstractStopController());
            presenter.localStorage = preferences;
            session.SessionManager signIn = new session.SessionManager(reactive.Scheduler.from(io.reactivex.rxjava3.schedulers.Schedulers.io()), presenter, activity.getPackageName());
            signIn.refreshTimer = new RefreshTimer(TimeUnit.HOURS.toMillis(1));
            Owner owner = new Owner(new Network(signIn), Logger2.forClass(Owner.class));
            owner.sessionManager = signIn;
            owner.diskCache = preferences;
            owner.preferences = preferences;
            owner.router = new ScreenNavigator(activity);
            context.owner = presenter;
            context.app = owner;
        }
        OnboardingController root = new OnboardingController(context);
        sessionManager.push(root);
        root.attach();
        // The launcher's view has started: the flow's view-start step is done.
        root.startupStep.complete();
    }

    public SessionManager sessionManager() {
        return sessionManager;
    }
}
