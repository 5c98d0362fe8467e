/*
 * Drives the jobs list screen. createState builds the component and binds its views.
 * createEventStream turns clicks, the toggle, filter selections, offer actions and dialog results
 * into one event stream. handleEvent applies incoming JobsListEvent payloads to the views.
 * jobsSubject and filter are shared with OfferActionTask and RowBinder, which push offer actions
 * and read the date filter.
 */
package app.orders;

import app.config.Config;
import common.BaseEvent;
import app.driver.mapping.ActivityBinderFunction;
import app.events.AddressBuilders;
import app.booking.BookingRequestBuilder;
import app.buttons.ButtonLabel;
import app.resources2.ButtonStyle;
import app.chat.LongKeyExtractor;
import app.choices.ButtonText;
import app.commands.CommandFactory;
import app.commands.FilterMapper;
import app.context.ActionContext;
import app.base.BaseController;
import payment.ControllerFactory;
import app.core.QueryBuilder;
import app.core.QueryResult;
import subjects.OrderList;
import app.forms.CardForm;
import app.driver.list.ActionFactory;
import app.driver.list.MappingFunction;
import app.ui.event.JobBoardAction;
import app.jobdata.OrderImpl;
import app.jobs.Order;
import app.commands.ItemListState;
import app.commands.JobsListEvent;
import app.commands.PayloadEvent09;
import app.mapping.ListObservable;
import app.model.DisplayFilter;
import app.stream.EventStream;
import app.model2.ResultHolder;
import app.screen.DialogScreen;
import reactive.hooks.AssemblyHooks;
import app.driver.profile.ValueSupplier;
import commonutil.SortedList;
import commonutil.TextUtils2;
import app.ui.fields.DialogHost;
import app.widgets.ListSection;
import app.widgets.ListView;
import widgets.ScreenState;
import app.widgets.StateView;
import app.widgets.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class OrdersPresenter extends BaseController {

    /**
     * Created in createEventStream; OfferActionTask pushes accept and reject events into it.
     */
    public OrderList jobsSubject;
    public BookingRequestBuilder jobRepository;
    /**
     * Holds the last filter received in handleEvent, and stays null until that event arrives.
     * RowBinder formats each job's window start with it.
     */
    public DisplayFilter filter;

    @Override
    public final EventStream createEventStream() {
        // Assigned before it is merged below, so offer actions from rows reach this stream.
        this.jobsSubject = new OrderList();
        AddressBuilders addressbuilders = new AddressBuilders(this, new ActionFactory(10));
        OrdersComponent component = (OrdersComponent) this.state();
        addressbuilders.bindClick(component.backButton, JobBoardAction.EXIT);
        addressbuilders.bindToggle(component.offerToggle, JobBoardAction.ENABLE_PREORDERS_WHEN_OFFLINE);
        OrderList subject = component.headerList.selections;
        FilterMapper mapper = new FilterMapper(10);
        // Header list selections pass through FilterMapper before they become SET_FILTER events.
        EventStream observer = AssemblyHooks.onAssembly(new ListObservable(subject, mapper, 1));
        ActivityBinderFunction c2 = new ActivityBinderFunction(23);
        addressbuilders.bindMapped(observer, JobBoardAction.SET_FILTER, c2);
        OrderList subject1 = component.jobsList.clicks;
        ActivityBinderFunction c4 = new ActivityBinderFunction(24);
        addressbuilders.bindMapped(subject1, JobBoardAction.SHOW_JOB_DETAILS, c4);
        // Offer actions and dialog results join the same stream as the view bindings.
        addressbuilders.merge(this.jobsSubject);
        addressbuilders.merge(component.dialogs.results);
        return addressbuilders.build();
    }

    @Override
    public final ScreenState createState() {
        // Each view gets its own ActivityBinderFunction code. createEventStream and handleEvent
        // read these fields, so they must be set here first.
        OrdersComponent component = new OrdersComponent(this);
        ActivityBinderFunction binder16 = new ActivityBinderFunction(16);
        component.offersList = new StateView(component, binder16);
        ActivityBinderFunction binder17 = new ActivityBinderFunction(17);
        component.ordersList = new StateView(component, binder17);
        component.offerToggle = component.createToggle(new ActivityBinderFunction(18));
        ActivityBinderFunction binder19 = new ActivityBinderFunction(19);
        component.headerList = new ListView(component, binder19);
        ActivityBinderFunction binder20 = new ActivityBinderFunction(20);
        component.emptyView = new ViewBinding(component, binder20);
        ActivityBinderFunction binder21 = new ActivityBinderFunction(21);
        component.emptyText = new StateView(component, binder21);
        ActivityBinderFunction binder22 = new ActivityBinderFunction(22);
        component.jobsList = new ListSection(component, binder22);
        return component;
    }

    @Override
    public final void handleEvent(common.BaseEvent payload) {
        // The payload must be a PayloadEvent09 whose action is a JobsListEvent.
        BaseEvent jobsListAction = (PayloadEvent09) payload;
        Enum type = jobsListAction.action;
        Object obj = jobsListAction.payload;
        // Branches on the ordinal, so the cases follow the declaration order of JobsListEvent;
        // reordering its constants changes which branch runs.
        int ordinal = ((JobsListEvent) type).ordinal();
        ButtonStyle buttonstyle = ButtonStyle.PRIMARY;
        ActionContext actionContext = this.actionContext;
        ScreenState state = (ScreenState) this.state();
        switch (ordinal) {
            // A true value shows the toolbar indicator and disables the offer toggle until a false
            // value arrives.
            case 0: {
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool;
                OrdersComponent component = (OrdersComponent) state;
                component.toolbar.indicator.set(bool);
                component.offerToggle.setEnabled(!booleanValue);
                return;
            }
            case 1:
                ((OrdersComponent) state).offerToggle.setChecked((Boolean) obj);
                return;
            case 2: {
                // Maps each header item with MappingFunction, given this presenter and the whole
                // list state, before showing them.
                ItemListState listState = (ItemListState) obj;
                ((OrdersComponent) state).headerList.setItems(TextUtils2.map(listState.items, new MappingFunction(3, this, listState)));
                return;
            }
            case 3: {
                // Replaces the job list: rows are grouped by local day, and the empty view and
                // text show only when the collection is empty.
                Collection collection = (Collection) obj;
                boolean empty = collection.isEmpty();
                OrdersComponent component = (OrdersComponent) state;
                component.jobsList.setVisible(!empty);
                ListSection section = component.jobsList;
                // Groups stay sorted by the key LongKeyExtractor reads, whatever order the jobs
                // arrive in.
                SortedList groups = new SortedList(Comparator.comparingLong(new LongKeyExtractor(2)));
                HashMap map = new HashMap<>();
                for (Order job : (Collection<Order>) collection) {
                    ResultHolder zone = ((OrderImpl) job).zone();
                    // The day key is (scheduledAt + zone offset) / 86,400,000, with offset 0 when
                    // there is no zone; scheduledAt 90,000,000 gives day 1 at +3,600,000 but day 0
                    // at −7,200,000. The first job with a key creates its group through
                    // MappingFunction, and later ones join that list.
                    long offset = zone != null ? zone.offset : 0L;
                    // groups jobs by their local day
                    ((List) map.computeIfAbsent((((OrderImpl) job).scheduledAt() + offset) / 86400000L, new MappingFunction(2, groups, job)))
                            .add(new JobItem(job, new ControllerFactory(this, 3)));
                }
                // Hands the sorted groups' items to the section once every job is placed.
                section.setItems((ArrayList) groups.items);
                component.emptyView.setVisible(empty);
                component.emptyText.setVisible(empty);
                return;
            }
            case 4: {
                DialogScreen dialogScreen = (OrdersComponent) state;
                // Hides any shown dialog first so the info dialog replaces it. The dialog offers
                // confirm and close, and dismissing acts as close.
                dialogScreen.dialogs.hide();
                QueryBuilder builder = new QueryBuilder(3);
                builder.title = this.getComponent().infoTitle();
                builder.message = this.getComponent().infoMessage();
                builder.addOption(new CommandFactory(11), this.getComponent().confirm());
                builder.addOption(new ValueSupplier(11), actionContext.strings().close());
                builder.setDismiss(new ValueSupplier(11), actionContext.strings().close());
                QueryResult result = builder.build();
                dialogScreen.dialogs.show(result);
                return;
            }
            // Cases 5 and 6 show the same single-OK card and differ only in the notice text.
            case 5: {
                DialogHost dialogs = ((OrdersComponent) state).dialogs;
                ValueSupplier c2 = new ValueSupplier(11);
                String s = actionContext.strings().okText();
                ButtonText buttontext = new ButtonText(c2, new ButtonLabel(s, buttonstyle));
                CardForm.show(null, this.getComponent().noticeText(), buttontext, dialogs);
                return;
            }
            case 6: {
                DialogHost dialogs = ((OrdersComponent) state).dialogs;
                ValueSupplier c2 = new ValueSupplier(11);
                String s = actionContext.strings().okText();
                ButtonText buttontext = new ButtonText(c2, new ButtonLabel(s, buttonstyle));
                CardForm.show(null, this.getComponent().alternateNoticeText(), buttontext, dialogs);
                return;
            }
            case 7: {
                // Confirmation dialog with OK as its only option and cancel on dismiss; unlike
                // case 4 it does not hide the current dialog first.
                QueryBuilder builder = new QueryBuilder(3);
                builder.setDismiss(new CommandFactory(10), actionContext.strings().cancelText());
                builder.title = this.getComponent().confirmTitle();
                builder.addOption(new ValueSupplier(11), actionContext.strings().okText());
                QueryResult result = builder.build();
                ((OrdersComponent) state).dialogs.show(result);
                return;
            }
            case 8:
                // Kept for RowBinder, which formats job windows with it on the next bind.
                this.filter = (DisplayFilter) obj;
                return;
            // Other events change nothing here.
            default:
                return;
        }
    }

    public OrdersPresenter(Config config, int n) {
        super(config, n);
    }
}
