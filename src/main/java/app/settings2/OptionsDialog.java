package app.settings2;

import builders.QueryBuilder;
import subjects.OrderList;

/**
 * The settings screen's options dialog: the dialog shown, and the events of the items picked in it,
 * which its view pushes into actions.
 */
public final class OptionsDialog {
    public final SettingsField shown = new SettingsField();
    public final OrderList actions = new OrderList();

    public void show(QueryBuilder.Query query) {
        shown.set(query);
    }
}
