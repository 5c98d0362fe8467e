package app.ui.binding.channel;

import app.functions.IndexedFactory;
import state.StateView;
import views.Slot;

/**
 * The channel picker's bindings: the title, the apply and back labels (each set into the view
 * that shows it), and the list of channels whose rows the item factory makes.
 */
public final class ChannelSelectBinding {
    public final StateView titleView = new StateView();
    public final StateView applyView = new StateView();
    public final StateView backView = new StateView();
    public final Slot<String> title = new Slot<>(titleView::setValue);
    public final Slot<String> applyLabel = new Slot<>(applyView::setValue);
    public final Slot<String> backLabel = new Slot<>(backView::setValue);
    public final ChannelList channelList = new ChannelList();

    /** The list of channels; its rows are made by the item factory. */
    public static final class ChannelList extends StateView {
        public IndexedFactory itemFactory;

        public void setItemFactory(IndexedFactory itemFactory) {
            this.itemFactory = itemFactory;
        }
    }
}
