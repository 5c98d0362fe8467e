/*
 * Holds the settings screen's view state: a back button, two toggles, a pending dialog field, an
 * options dialog, and two loaders that SettingsHandler attaches after construction.
 */
package app.settings2;

import screens.BaseState;

import state.StateHolder;
import state.StateSummary;
import state.StateView;

public final class SettingsScreenState extends BaseState {
    public final StateView backButton = new StateView();
    /** The screen's title (an app.input.ForwardingPresenter). */
    public Object title;
    /**
     * Stays null until SettingsHandler.createState assigns it with value mapper 26.
     */
    public StateView primaryLoader;
    public StateSummary secondaryLoader;
    public final SettingsToggle firstOption = new SettingsToggle();
    public final SettingsToggle secondOption = new SettingsToggle();
    public final SettingsField pendingField = new SettingsField();
    public final OptionsDialog optionsDialog = new OptionsDialog();

    public SettingsScreenState(StateHolder holder) {
        super(holder);
    }
}
