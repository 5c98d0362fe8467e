package app.settings2;

import subjects.OrderList;

/**
 * A toggle row of the settings screen: whether it shows checked, and each switch the user makes
 * (a signals.Signal), which its view pushes into changes.
 */
public final class SettingsToggle {
    public final SettingsField checked = new SettingsField();
    public final OrderList changes = new OrderList();
}
