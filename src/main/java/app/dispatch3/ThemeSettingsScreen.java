/*
 * Lets the user choose between the device's night mode, light mode and dark mode. load fetches the
 * NightModeSettings and has to run before any theme event, because handleEvent writes through
 * settings. A theme choice is saved to the settings, read back into themeMode and shown as a
 * three-row list with the matching row marked. Event type ordinal 0 closes the screen, ordinal 1
 * is a theme choice, and any other type is ignored.
 */
package app.dispatch3;

import java.util.ArrayList;

import app.bootstrap.NightModeSettings;
import app.bootstrap.NightMode;

import app.events.ItemsAction;
import app.events.ThemeMode;
import app.events.ThemeSetting;

import app.base.BaseScreen;
import app.binding.ViewBinding;
import app.bindings.ScreenBinding;
import app.checks.Checks;
import app.core.AppContext;
import app.items.ItemFactory;
import app.settings.SettingsListView;
import app.ui.Config;
import app.ui.UiEvent;
import app.uievents.ThemeEvent;
import app.uievents.ThemeEventType;

public final class ThemeSettingsScreen extends BaseScreen {
   public NightModeSettings settings;
   public NightMode themeMode;

   public ThemeSettingsScreen(AppContext context) {
      super(context);
   }

   @Override
   public final void handleEvent(UiEvent event) {
      UiEvent themeEvent = (ThemeEvent)event;
      int action = ((ThemeEventType)themeEvent.type).ordinal();
      if (action != 0) {
         if (action != 1) {
            return;
         }

         // ThemeMode ordinals 0, 1 and 2 map to DEVICE_SPECIFIC, OFF and ON; any other ordinal
         // changes nothing but still re-reads the mode and redraws the list.
         int mode = ((ThemeMode)themeEvent.value).ordinal();
         if (mode != 0) {
            if (mode != 1) {
               if (mode == 2) {
                  this.settings.setNightMode(NightMode.ON);
               }
            } else {
               this.settings.setNightMode(NightMode.OFF);
            }
         } else {
            this.settings.setNightMode(NightMode.DEVICE_SPECIFIC);
         }

         // The mode is read back from the settings instead of keeping the chosen one, so the list
         // shows what the settings hold.
         this.themeMode = this.settings.getNightMode();
         this.showThemeItems();
      } else {
         this.finish();
      }

   }

   @Override
   public final void load() {
      NightModeSettings nightModeSettings = (NightModeSettings)this.component().settingsModule.storage.nightModeProvider.get();
      Checks.checkNotNull(nightModeSettings);
      this.settings = nightModeSettings;
   }

   public final void showThemeItems() {
      // Rows always come in the order default, light, dark; at most one is marked, and none is
      // marked when themeMode matches none of the three.
      ArrayList items = new ArrayList<>(3);
      boolean selected;
      if (this.themeMode == NightMode.DEVICE_SPECIFIC) {
         selected = true;
      } else {
         selected = false;
      }

      ThemeSetting setting = new ThemeSetting(ThemeMode.USE_DEFAULT_SETTINGS, selected);
      items.add(setting);
      if (this.themeMode == NightMode.OFF) {
         selected = true;
      } else {
         selected = false;
      }

      setting = new ThemeSetting(ThemeMode.LIGHT_MODE, selected);
      items.add(setting);
      if (this.themeMode == NightMode.ON) {
         selected = true;
      } else {
         selected = false;
      }

      setting = new ThemeSetting(ThemeMode.DARK_MODE, selected);
      items.add(setting);
      this.dispatch(ItemsAction.SHOW_ITEMS, items);
   }

   @Override
   public final ViewBinding createPresenter(Config config) {
      ScreenBinding binding = new ScreenBinding(config, 6);
      SettingsListView view = (SettingsListView)binding.state();
      view.toolbar.setIcon(binding.iconLoader.find("ARROW_LEFT"));
      view.toolbar.setIconDescription(binding.strings.get().E0());
      view.header.setVisible(false);
      view.title.setText(binding.texts().t());
      view.list.setItemFactory(new ItemFactory(10));
      return binding;
   }
}
