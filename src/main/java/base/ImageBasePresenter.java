package base;

import app.api.TextReader;
import app.core.AppContext;
import app.messaging4.SendException;
import app.model2.License;
import app.model2.VehicleSettingsMessage;
import app.model2.VerificationError;
import async.Operation;
import app.presenter.BasePresenter;
import app.wiring2.AppComponent;
import navigation.Transition;

/**
 * Base of the profile screens that edit a record with a photo (driver, vehicle, user info): the
 * session's services, the screen's transition, and the hooks through which a save reports back
 * (a connection error, an update error) and a picked image arrives.
 */
public abstract class ImageBasePresenter extends BasePresenter {
    /** The session's component the screen takes its services from (navigation, image picking). */
    public final AppComponent services;
    /** The transition the screen comes in with when it picks none of its own. */
    public Transition defaultDirection = Transition.DEFAULT_SYSTEM;
    /** The transition picked at run time; applyTransition makes it the screen's. */
    public Transition direction;
    public boolean backNavigation;
    public boolean loading;
    /** What the screen reaches the app through. */
    public final Environment environment = new Environment();
    /** Recently used values of the screen. */
    public caching.Cache cache;
    /** Subscriptions made while the screen is shown; detach ends them. */
    public final disposables.EventBus subscriptions = new disposables.EventBus();
    /** The save being sent, while there is one. */
    public Operation pendingRequest;

    public ImageBasePresenter(AppContext context) {
        super(context);
        this.services = session().vehicleStream;
    }

    /** Takes what the screen needs from the session's component once it is injected. */
    public abstract void initDependencies();

    public abstract void onConnectionError();

    public abstract void onUpdateError(VerificationError error);

    /** What a failed request gives: every request error fails with REQUEST_FAILED unless a screen says more. */
    public streams.ResultSingle onRequestError(model.RequestError error) {
        return streams.ResultSingle.failure(VerificationError.REQUEST_FAILED);
    }

    /** A picked image, or null when the image was removed. */
    public abstract void onImageSelected(TextReader image);

    /**
     * Sends the edited licence (with the extra the server passes on, if any) to the server. Once it
     * is answered the screen closes, or onSaved runs when one is given; a failed send reports a
     * connection error, a refused one an update error.
     */
    public void save(License license, String extra, Runnable onSaved) {
        VehicleSettingsMessage message = new VehicleSettingsMessage();
        message.settings = license;
        message.extra = extra;
        setLoading(true);
        pendingRequest = new Operation(session().fetch(message).subscribe(() -> {
            setLoading(false);
            if (onSaved != null) {
                onSaved.run();
            } else {
                close(true);
            }
        }, error -> {
            setLoading(false);
            if (SendException.codeOf(error) == SendException.NO_CODE) {
                onConnectionError();
            } else {
                onUpdateError(VerificationError.REQUEST_FAILED);
            }
        }));
    }

    /**
     * Sends the edited name and photo (the phone and e-mail go through verification first), then
     * the changed licence when there is one, as save does; once answered the screen closes.
     */
    public void pushProfile(License license, String fullName, String imageUrl) {
        payments.AccountInfo info = new payments.AccountInfo();
        info.fullName = fullName;
        info.imageUrl = imageUrl;
        setLoading(true);
        pendingRequest = new Operation(session().fetch(info).subscribe(() -> {
            if (license != null) {
                save(license, null, null);
            } else {
                setLoading(false);
                close(true);
            }
        }, error -> {
            setLoading(false);
            if (SendException.codeOf(error) == SendException.NO_CODE) {
                onConnectionError();
            } else {
                onUpdateError(VerificationError.REQUEST_FAILED);
            }
        }));
    }

    /** The screen's view, as the builder makes it. */
    public app.dispatch8.Dispatcher createState(java.util.function.Supplier<?> builder) {
        return (app.dispatch8.Dispatcher) builder.get();
    }

    @Override
    public void inject(AppComponent component) {
        initDependencies();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        applyTransition();
    }

    public Transition getDirection() {
        return direction != null ? direction : defaultDirection;
    }

    public void applyTransition() {
        transition = getDirection();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (!loading) {
            refreshEnabledState();
        }
    }

    /** Shows again which fields may be edited (once a load has ended); a screen with such fields overrides it. */
    public void refreshEnabledState() {
    }

    /** The screen's name in its analytics events. */
    public String screenName() {
        return getClass().getSimpleName();
    }

    /** Records an analytics event, named after this screen ("Screen_event") when asked to. */
    public void logEvent(boolean withScreen, String event) {
        analytics.Analytics.logEvent(withScreen ? screenName() + "_" + event : event);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        subscriptions.clear();
    }

    public void setBackEnabled(boolean enabled) {
        this.backNavigation = enabled;
    }

    /** The app's services as the screen uses them: the phone number parser, the main thread, and the way back. */
    public final class Environment {
        /** The session's server connection; reconnect opens it again. */
        public final connection.ConnectionHolder connectionMonitor =
                new connection.ConnectionHolder(() -> session().chatPresenter.connect().subscribe());

        public permissions.PermissionManager permissionManager() {
            return new permissions.PermissionManager(services.environment.context);
        }

        public app.phone2.PhoneNumberParser phoneNumberParser() {
            return services.services.phoneNumberParser();
        }

        /** Runs work on the app's main thread. */
        public io.reactivex.rxjava3.core.Scheduler mainScheduler() {
            return new app.platform.PlatformScheduler();
        }

        /** Leaves the screen, going out in the screen's direction. */
        public void navigateBack() {
            exitTransition = getDirection();
            close();
        }
    }
}
