package app.settings;

import app.binding.ToolbarView;
import app.items.ItemFactory;

/**
 * A settings screen's view: the toolbar, a header, the title and the list of choices.
 */
public final class SettingsListView extends ToolbarView {
    public final state.StateView header = new state.StateView();
    public final controls.StateView title = new controls.StateView();
    public final ItemList list = new ItemList();

    /** The list of choices; its rows are made by the item factory. */
    public static final class ItemList {
        public ItemFactory itemFactory;

        public void setItemFactory(ItemFactory itemFactory) {
            this.itemFactory = itemFactory;
        }
    }
}
