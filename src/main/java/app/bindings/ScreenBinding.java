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
    }

    @Override
    public Object createState() {
        switch (kind) {
            case 3:
                return new StatusView();
            case 6:
                return new SettingsListView();
        }
        return null;
    }
}
