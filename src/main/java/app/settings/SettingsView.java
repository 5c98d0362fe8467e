/*
 * BaseScreen that adds a status banner, which createState assigns in mode 0.
 */
package app.settings;

import app.screen.BaseScreen;
import app.viewstate.BannerState;

public final class SettingsView extends BaseScreen {
    public BannerState statusBanner;

    public SettingsView(SettingsPresenter presenter) {
        super(presenter);
    }
}
