/*
 * Interface that extends ScreenContract without adding any members.
 */
package app.settings;

import app.screen.ScreenContract;

public interface SettingsScreen extends ScreenContract {
}
