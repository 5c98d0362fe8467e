/*
 * Concrete BaseScreen that adds nothing and passes the presenter straight up.
 */
package app.screen;

import app.settings.SettingsPresenter;

public final class ScreenImpl extends BaseScreen {
   public ScreenImpl(SettingsPresenter presenter) {
      super(presenter);
   }
}
