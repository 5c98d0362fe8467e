package app.bindings;

import app.binding.ViewBinding;
import app.settings.SettingsListView;
import app.ui.Config;

/**
 * A screen's view binding whose view is chosen by kind: 6 is a settings list.
 */
public final class ScreenBinding extends ViewBinding {
    public ScreenBinding(Config config, int kind) {
        super(config, kind);
        switch (kind) {
            case 6:
                this.view = new SettingsListView();
                break;
        }
    }
}
