package routing;

import app.presenter.TimeSettingPresenter;
import driver.offer.OfferBaseFragment;
import java.util.function.Function;

/**
 * Builds the dialog node a router's dialogs open for the screen that asks, by kind: 8 the time
 * setting dialog, in the context the offer screen was opened in.
 */
public final class RouterCallback implements Function {
    public final Router router;
    public final int kind;

    public RouterCallback(Router router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object apply(Object opener) {
        if (kind != 8) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        TimeSettingPresenter node = new TimeSettingPresenter(((OfferBaseFragment) opener).host);
        // Its commands are what its screen (ScreenPresenter 13) reads.
        node.actionFactory = (command, data) -> new app.commands.TimeSettingsEventHolder((Enum) command, data);
        return node;
    }
}
