package base;

import app.api.TextReader;
import app.core.AppContext;
import app.model2.VerificationError;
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

    public ImageBasePresenter(AppContext context) {
        super(context);
        this.services = session().vehicleStream;
    }

    /** Takes what the screen needs from the session's component once it is injected. */
    public abstract void initDependencies();

    public abstract void onConnectionError();

    public abstract void onUpdateError(VerificationError error);

    /** A picked image, or null when the image was removed. */
    public abstract void onImageSelected(TextReader image);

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
    }

    public void setBackEnabled(boolean enabled) {
        this.backNavigation = enabled;
    }
}
