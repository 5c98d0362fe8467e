package emergency;

import app.config.Config;
import app.core.AppContext;
import app.presenter.BasePresenter;
import app.wiring2.AppComponent;
import common.BaseEvent;

/**
 * The presenter of the emergency screen the home screen's SOS opens; the screen sends no events.
 */
public final class EmergencyPresenter extends BasePresenter {
    public EmergencyPresenter(AppContext context) {
        super(context);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public EmergencyController createView(Config config) {
        return new EmergencyController(config);
    }

    @Override
    public void handleEvent(BaseEvent event) {
    }
}
