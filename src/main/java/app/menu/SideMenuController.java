package app.menu;

import androidx.recyclerview.widget.RecyclerView;
import app.adapters.EnumTypeAdapter;
import app.config.Config;
import app.core.ViewFieldGetter;
import app.driver.actions.LadderView;
import app.driver.ui.BaseMenuViewHolder;
import app.driver.ui.RatingItemViewHolder;
import app.driver.ui.SecondaryItemViewHolder;
import app.driver.ui.TextItemViewHolder;
import app.events.AddressBuilders;
import app.money.FieldExtractor;
import app.ui.event.MenuAction;
import common.BaseEvent;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.List;
import state.StateView;

/**
 * The side menu's screen, over the main screen's SideMenuView (the drawer's DriverMainViewHolder):
 * the rows in its menu list (FieldExtractor 1) and the update row in the list under it (2), each
 * row's tap a SELECT_MENU_ITEM with the row's section (ViewFieldGetter 14), closing the drawer; its presenter's
 * commands show the rows (SET_MENU_ITEMS: the two lists) and open an address (OPEN_URL).
 */
public final class SideMenuController extends app.base.BaseController {
    private final PublishSubject<Object> taps = PublishSubject.create();

    public SideMenuController(Config config) {
        super(config, 0);
    }

    /** The drawer's two lists and its state (FieldExtractor 3). */
    public static final class State extends screen.BaseState<Object> {
        public final StateView menuList = new StateView(this, new FieldExtractor(1));
        public final StateView secondaryList = new StateView(this, new FieldExtractor(2));
        public final StateView drawer = new StateView(this, new FieldExtractor(3));

        public State(state.StateHolder holder) {
            super(holder);
        }
    }

    @Override
    public Object createState() {
        return new State(this);
    }

    @Override
    public ObservableSource<?> createEventStream() {
        AddressBuilders builder = new AddressBuilders(this, new app.driver.list.ActionFactory(14));
        builder.onEach(taps, MenuAction.SELECT_MENU_ITEM, new ViewFieldGetter(14));
        return builder.build();
    }

    @Override
    public void handleEvent(BaseEvent event) {
        State state = (State) state();
        if (event instanceof app.commands.OpenUrlCommand) {
            new app.dispatch3.CallbackDispatcher2(event, 19).accept(state.view);
        } else if (event.action == app.commands.MenuEvent.SET_MENU_ITEMS) {
            List<?> lists = (List<?>) event.payload;
            show(state.menuList, (List<?>) lists.get(0));
            show(state.secondaryList, (List<?>) lists.get(1));
        }
    }

    private void show(StateView list, List<?> rows) {
        EnumTypeAdapter<?> adapter = (EnumTypeAdapter<?>) ((LadderView) list.view).recyclerView.getAdapter();
        adapter.binder = this::showRow;
        adapter.setItems(rows);
    }

    /** Shows the row in its holder: its icon and title, its second text by row kind, and its tap. */
    private void showRow(RecyclerView.ViewHolder holder, Object item) {
        MenuItem2 row = (MenuItem2) item;
        BaseMenuViewHolder view = (BaseMenuViewHolder) holder;
        view.getIconHolder().setValue(iconLoader.load(row.title));
        view.getTitleHolder().setValue(row.subtitle);
        view.getClickHandler().setVisible(row.highlighted);
        if (holder instanceof TextItemViewHolder) {
            ((TextItemViewHolder) holder).getTextColorStyler().setText(((StyledItem) row).subtitleText);
        } else if (holder instanceof RatingItemViewHolder) {
            ((RatingItemViewHolder) holder).getRatingBadge().setValue(((ProfileItem) row).payload);
            ((RatingItemViewHolder) holder).getRatingBadge().setVisible(((ProfileItem) row).payload != null);
        } else if (holder instanceof SecondaryItemViewHolder) {
            ((SecondaryItemViewHolder) holder).getSecondaryText().setValue(((BadgeItem) row).detail);
        }
        holder.itemView.setOnClickListener(tapped -> {
            // The drawer closes as its row opens a screen (the main screen's drawer toggle, ActionConsumer 7).
            new app.driver.actions.ActionConsumer(((app.driver.ui.DriverMainViewHolder) ((State) state()).view).activity, 7).accept(null);
            taps.onNext(row);
        });
    }
}
