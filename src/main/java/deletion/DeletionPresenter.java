package deletion;

import app.config.Config;
import app.core.AppContext;
import app.ui.event.AccountSettingsAction;
import app.wiring2.AppComponent;
import common.BaseEvent;

/**
 * The profile deletion screen's node: the driver confirms the deletion of the profile or leaves,
 * and it closes with whether the driver confirmed (its result), which the profile screen asks to
 * confirm once more before it asks the server to delete the account.
 */
public final class DeletionPresenter extends app.presenter.BasePresenter {
    public DeletionPresenter(AppContext context) {
        super(context);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public DeletionController createView(Config config) {
        return new DeletionController(config);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        result = event.action == AccountSettingsAction.CONFIRM_DELETE_ACCOUNT;
        close(true);
    }
}
