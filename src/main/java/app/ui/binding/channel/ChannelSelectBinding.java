package app.ui.binding.channel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.commands.FilterState;
import app.driver.actions.LadderView;
import app.functions.IndexedFactory;
import app.ui3.ViewFieldExtractor;
import pairs.ViewHolderAction;
import payments.ChatId;
import state.StateView;
import switches.SwitchItem;
import views.Slot;

/**
 * The channel picker's bindings, on DriverSelectChannelsActivity (ViewFieldExtractor 8-11): the
 * title (the screen's description), the apply and back labels (each set into the button that shows
 * it), and the list of channels whose rows the item factory makes.
 */
public final class ChannelSelectBinding {
    public final StateView titleView = new StateView(null, new ViewFieldExtractor(11));
    public final StateView applyView = new StateView(null, new ViewFieldExtractor(8));
    public final StateView backView = new StateView(null, new ViewFieldExtractor(9));
    public final Slot<String> title = new Slot<>(titleView::setValue);
    public final Slot<String> applyLabel = new Slot<>(applyView::setValue);
    public final Slot<String> backLabel = new Slot<>(backView::setValue);
    public final ChannelList channelList = new ChannelList();

    /**
     * The list of channels (its value a FilterState): one switch row for each channel, on while the
     * channel is selected; a switched row comes out of changes as the pair of the channel and its
     * new state.
     */
    public static final class ChannelList extends StateView {
        public IndexedFactory itemFactory;

        public ChannelList() {
            super(null, new ViewFieldExtractor(10));
        }

        public void setItemFactory(IndexedFactory itemFactory) {
            this.itemFactory = itemFactory;
        }

        @Override
        public void setValue(Object value) {
            super.setValue(value);
            if (!(view instanceof LadderView) || value == null) {
                return;
            }
            LadderView list = (LadderView) view;
            FilterState channels = (FilterState) value;
            list.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public int getItemCount() {
                    return channels.entries.size();
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return list.getHolderFactory().createViewHolder(parent);
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ChatId channel = (ChatId) channels.entries.get(position);
                    SwitchItem row = (SwitchItem) holder;
                    row.getTitleView().setValue(channel.value);
                    row.getSubtitleView().setVisible(false);
                    row.getSwitchHolder().setChecked(channels.selectedIds.contains(channel));
                    row.getSwitchHolder().setChangeListener(checked -> changes.onNext(new ViewHolderAction(channel, checked)));
                }
            });
        }

        @Override
        public void bind(Object screenView) {
            super.bind(screenView);
            setValue(value);
        }
    }
}
