package overlays;

import app.core.AppContext;
import presenter.Presenter;

/**
 * The presenter of an overlay shown over the driver's main screen.
 */
public abstract class OverlayPresenter extends Presenter {
    protected OverlayPresenter(AppContext context) {
        super(context);
    }
}
