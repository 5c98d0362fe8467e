/*
 * Each call to invoke builds a new binding, so a caller wanting one shared instance must keep it.
 * The index is fixed at construction.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.SelectItemActivity;

import kotlin.jvm.functions.Function0;

import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

/**
 * Builds the item-selection screen's bindings by index: 0 its title; any other index its list.
 */
public final class ItemListViewFactory implements Function0 {
    public final int index;
    public final SelectItemActivity activity;

    public ItemListViewFactory(SelectItemActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Negative or out-of-range indexes fall to default and also get the list binding.
        switch (this.index) {
            case 0:
                return new TextBinding(this.activity, R.id.select_item_title);
            default:
                return new ServiceSettings(this.activity, R.id.select_item_list);
        }
    }
}
