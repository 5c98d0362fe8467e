/*
 * Holds the widget fields of one screen's state, built over a shared StateHolder. ServiceFactory
 * casts a MappingScreen's state to this type and presets the visibility, text, mode and values of
 * several of these fields.
 */
package app.di;

import screen.ScreenState;

import ui.StatePanel;
import ui.StateHolder;
import ui.StateField;
import ui.ViewBinding;
import ui.StateView;
import ui.FlagField;
import ui.TextFieldView;

public final class ModuleComponent extends ScreenState {
	public FlagField flagEnabled;

	public ViewBinding configService;

	public StateView clockSource;

	public StatePanel sessionGate;

	public TextFieldView settingsStore;

	public StateField userCache;

	public StateField syncService;

	public FlagField retryPolicy;

	public StateField appContext;

	public StateField accountService;

	public StateField loginService;

	public ModuleComponent(StateHolder appState) {
		super(appState);
	}

}
