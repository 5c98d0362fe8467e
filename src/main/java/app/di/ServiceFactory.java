/*
 * Builds one of three screens from a Config obtained from the provider, with kind choosing which.
 * Before returning the new screen, it presets some fields of that screen's state.
 */
package app.di;

import app.mapping.MappingScreen;
import app.summary.SummaryScreen;
import app.wiring.ComponentProvider;

import config.Config;

import inject.Provider2;

import app.resources.StringResources;

import screen.Screen;

import settings.SettingsScreen;

public final class ServiceFactory implements Provider2 {

	public final ComponentProvider provider;

    public final int kind;

	public ServiceFactory(ComponentProvider pro, int kind) {
		this.kind = kind;
		this.provider = pro;
	}

	@Override
	public final Object get() {
        // Kind 0 gives a MappingScreen, kind 1 a SummaryScreen, and any other kind a
        // SettingsScreen. Each call asks the provider for a fresh Config and builds a new screen.
        switch (kind) {
            case 0: {
                Config cfg = (Config) provider.get();
                Screen c = new MappingScreen(cfg, 1);
                StringResources sr = c.resources.strings();
                // The cast assumes a MappingScreen's state is a ModuleComponent. The texts and
                // values come from the new screen's own string resources, so they follow whatever
                // resources that screen carries.
                ModuleComponent mc = (ModuleComponent) c.state;
                mc.sessionGate.setVisible(false);
                mc.settingsStore.setText(sr.settingsText());
                mc.settingsStore.setMode(4);
                mc.accountService.setValue(sr.accountValue());
                mc.flagEnabled.setValue(Boolean.FALSE);
                mc.clockSource.setValue(sr.clockValue());
                mc.userCache.setValue(sr.userValue());
                mc.syncService.setVisible(false);
                return c;
            }
            case 1: {
                Config cfg = (Config) provider.get();
                return new SummaryScreen(cfg);
            }
            default: {
                Config cfg = (Config) provider.get();
                Screen c = new SettingsScreen(cfg);
                // The cast assumes a SettingsScreen's state is an ActivityState. It hides the
                // header, details, footer and both operation views, fills the navigation value and
                // sets the side view to TRUE.
                app.presenter2.ActivityState pa = (app.presenter2.ActivityState) c.state;
                pa.headerView.setVisible(false);
                pa.detailsView.setVisible(false);
                pa.navigationView.setValue(c.resources.strings().navigationValue());
                pa.sideView.setValue(Boolean.TRUE);
                pa.selectedOperation.setVisible(false);
                pa.pendingOperation.setVisible(false);
                pa.footerView.setVisible(false);
                return c;
            }
        }
	}
}
