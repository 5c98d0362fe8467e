package app.settings;

import app.binding.ToolbarView;
import app.items.ItemFactory;
import app.ui3.ViewFieldExtractor;

/**
 * A settings screen's view: the toolbar, a header, the title and the list of choices; on a list
 * page (ListPageActivity) the title is its header and the choices its content.
 */
public final class SettingsListView extends ToolbarView {
    public final state.StateView header = new state.StateView();
    public final controls.StateView title = new controls.StateView(new ViewFieldExtractor(5));
    public final ItemList list = new ItemList();

    /** The list of choices; its rows are made by the item factory. A picked row comes out of changes. */
    public static final class ItemList extends app.ui.fields.ChoiceField {
        public ItemFactory itemFactory;

        public ItemList() {
            super(null, new ViewFieldExtractor(6));
        }

        public void setItemFactory(ItemFactory itemFactory) {
            this.itemFactory = itemFactory;
        }
    }
}
