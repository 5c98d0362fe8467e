package app.bindings;

import app.binding.ViewBinding;
import app.settings.SettingsListView;
import app.status.StatusView;
import app.ui.Config;

/**
 * A screen's view binding whose view is chosen by kind: 3 is a payment status, 6 a settings list.
 */
public final class ScreenBinding extends ViewBinding {
    public ScreenBinding(Config config, int kind) {
        super(config, kind);
        switch (kind) {
            case 3:
                this.view = new StatusView();
                break;
            case 6:
                this.view = new SettingsListView();
                break;
        }
    }
}
