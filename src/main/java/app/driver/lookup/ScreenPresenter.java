/*
 * Builds and drives one of several screens, chosen by the integer kind2 given at construction;
 * kinds 0 to 12 each have a branch and any other value takes the default notifications branch.
 * createState builds the view-state object for the chosen screen and gives each widget slot an
 * extractor. createEventStream casts this.state back to that same type and binds its buttons,
 * fields and lists to action constants through an AddressBuilders, which produces one event
 * stream. handleEvent casts each incoming event to the kind's event type and writes its payload
 * into the same state's slots. All three methods rely on kind2 naming the same screen, and the
 * other two assume this.state was built by createState. showWalletDialog is a helper for the
 * payment-confirm screen (kind 2).
 */
package app.driver.lookup;

import app.actions.AccountAction;
import app.actions.ActionScreenAction;
import app.actions.CancelAction;
import app.actions.ConfirmAction;
import app.actions.DialogAction;
import app.actions.EmailAction;
import app.actions.ModeAction;
import app.actions.NotificationScreenAction;
import app.actions.PanelAction;
import app.actions.PhoneAction;
import app.actions.TopUpAction;
import app.actions.TopUpDetailAction;
import app.actions.TripAction;
import app.events.VerificationAction;

import app.config.Config;
import common.BaseEvent;

import app.banners.Banner;

import app.base.BaseController;

import app.events.AddressBuilders;

import app.dialog.ActionTarget;
import app.resources2.ButtonStyle;

import app.callbacks.PresenterCallback;

import app.channel.ChannelState;

import app.chat.SwitchFunction;
import app.chat.TripTexts;

import app.checkout.cardform.CardFormAction;
import app.checkout.cardform.CardFormHelper;
import app.progress.ProgressMessage;
import app.alerts.SelectionDialogs;

import app.common.ScreenFunction;
import app.common.ScreenMapper;

import app.confirm.PanelItemAction;
import app.confirm.PanelRow;
import app.panel.PanelView;

import app.consent.DialogState;
import app.consent.ScreenActionMapper;

import app.state.ScreenState;

import app.dates.DateHelper;

import app.daterange.ProfileState;

import app.dialog.actions.ActionItem;

import app.dialogs.ChoiceBuilder;
import app.dialogs.SelectionDialog;
import app.dialogs.InputDialog;
import app.dialogs.InputDialogBuilder;

import app.dispatch8.TaggedDispatcher;

import app.driver.list.HeaderEntry;
import app.driver.list.ListActionMapper;
import app.driver.list.ListScreenState;
import app.driver.list.MappingFunction;

import app.driver.profile.ValueSupplier;

import app.driver.state.PendingEventFactory;

import app.emailform.ValueChangeListener;

import app.events.AccountEditAction;
import app.events.AccountEditEvent;
import app.events.AccountFieldError;
import app.events.AccountFormAction;
import app.events.AccountFormEvent;
import app.events.AccountInfoAction;
import app.events.AccountInfoEvent;
import app.events.CardDetails;
import app.events.ConsentAction;
import app.events.ConsentEvent;
import app.events.ContactFieldError;
import app.events.DateBounds;
import app.events.DatePickerAction;
import app.events.DatePickerEvent;
import app.events.InstructionAction;
import app.events.InstructionEvent;
import app.events.MessageFilter;
import app.events.MessagesEvent;
import app.events.ModesAction;
import app.events.ModesEvent;
import app.events.NavigationAction;
import app.events.NavigationEvent;
import app.events.NotificationsAction;
import app.events.NotificationsEvent;
import app.events.PaymentConfirmAction;
import app.events.PaymentConfirmEvent;
import app.events.PaymentFeedbackAction;
import app.events.PaymentFeedbackEvent;
import app.events.PhoneErrorType;
import app.events.PhoneValidationError;
import app.events.StatusAction;
import app.events.StatusEvent;
import app.events.TopUpMethodsAction;
import app.events.TopUpMethodsEvent;
import app.events.TransactionsAction;
import app.events.UserRoleEvent;

import app.money.CurrencyFormatHelper;
import app.format.DateFormats;

import app.consent.FunctionFactory;

import app.geo.GeoService;

import app.images.ImageSource;

import app.internal.ListRefresher;

import app.labels.PaymentLabels;

import app.mapping.ActionMapper;
import app.mapping.SwitchMapper;

import app.model2.PaymentChannel;

import app.modes.ListState;

import app.notifications.StatusState;

import app.onboarding.ConsentCombiner;

import app.payment.PaymentValueExtractor;

import enums.DetailLevels;

import app.pending.PendingEventSupplier;

import app.phone.IconResource;
import app.phone.RegionPhoneCode;

import app.presentation.dependency.Callback;
import app.presentation.dependency.DependencyExtractor;

import app.presenter.PresenterMapper;

import app.presenter2.ViewModelMapper;

import app.rating.TripRatingState;

import app.screenkit.BuilderMapper;
import app.screenkit.ButtonStatus;
import app.events.ItemsAction;

import app.selection.ModeActionMapper;

import app.statefunctions.StateFunction;

import app.stream.EventStream;

import app.resources.StringResources;

import app.trips.TripSummary;

import app.ui.DatePickerField;
import app.ui.fields.IconFieldView;
import app.ui.ItemView;
import app.ui.ListItemView;
import app.ui.StatePanel;
import state.StateSummary;
import state.StateView;
import app.ui.ToggleField;
import app.ui.ValueBinding;
import app.ui.ValueView;
import app.ui.ViewBinding;
import app.ui.ViewState;

import app.ui.fields.DialogHost;
import app.ui.bindings.InputField;
import app.ui.bindings.ValueSlot;

import app.ui3.ChannelViewModel;
import app.ui3.ResetRunnable;
import app.ui3.ViewFieldExtractor;

import app.walletstatus.WalletStatusState;

import commonutil.DateUtils;
import commonutil.KeyValueEntry;
import commonutil.ScaleConstants;
import commonutil.TextUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import payments.Money;
import payments.PaymentMethod;

import reactive.CombineObservable;
import reactive.FilterObservable;
import reactive.MapObservable;
import reactive.PeekOperator;

import rxcore.StateMachine;

import rxfunctions.ValueConsumer;

import rxhooks.ObservableValue;

public final class ScreenPresenter extends BaseController implements themes.ThemeSource {

    /**
     * Screen selector fixed at construction. Every switch in this class branches on it, so one
     * instance always builds, binds and updates the same screen; values outside 0 to 12 all land
     * in the default branch.
     */
    public final int kind2;

    /**
     * Stores the screen kind; the second argument passed to BaseController is always 1, whatever
     * n2 is.
     */
    public ScreenPresenter(Config n1, int n2) {
        super(n1, 1);
        this.kind2 = n2;
    }

    /**
     * Each branch creates an AddressBuilders with its own mapper, binds widgets of this.state to
     * action constants, merges any extra streams and returns build(). The cast of this.state must
     * match what createState returned for the same kind2, or it throws ClassCastException.
     */
    @Override
    public final EventStream createEventStream() {
        switch (this.kind2) {
            case 0: {
                // Both listener and primaryListener are bound to EXIT, so either widget closes the
                // screen. Item clicks on the secondary list become SELECT_TOP_UP_METHOD, with the
                // payload taken through MainActivityAccessor(3).
                AddressBuilders sub = new AddressBuilders(this, new ActionMapper(3));
                MainScreenReceiver root = (MainScreenReceiver) this.state;
                sub.bindClick(root.listener, TopUpAction.EXIT);
                sub.bindClick(root.primaryListener, TopUpAction.EXIT);
                sub.bindMapped(root.secondaryListener.listener, TopUpAction.SELECT_TOP_UP_METHOD, new MainActivityAccessor(3));
                return sub.build();
            }
            case 1: {
                AddressBuilders sub = new AddressBuilders(this, new ActionMapper(6));
                // Kind 1 reads navButton, regionButton, phoneField, continueButton and dialogs
                // straight off the ScreenState, since createState assigns none of them for this
                // kind.
                ScreenState root = (ScreenState) this.state;
                sub.bindClick(root.navButton, PhoneAction.EXIT);
                sub.bindClick(root.regionButton, PhoneAction.SELECT_REGION);
                // Each phone text change becomes NATIONAL_NUMBER_CHANGED, with ResetRunnable(this,
                // 3) passed along. Focus changes of the same field arrive separately as
                // NATIONAL_NUMBER_FOCUSED.
                sub.bindText(root.phoneField, PhoneAction.NATIONAL_NUMBER_CHANGED, new ResetRunnable(this, 3));
                sub.bindMapped(root.phoneField.focusChanges, PhoneAction.NATIONAL_NUMBER_FOCUSED, new CardFormAction(4));
                sub.bindClick(root.continueButton, PhoneAction.CONTINUE);
                // Merging the dialog results sends presses in dialogs that handleEvent shows on
                // this screen, such as the generic error dialog, into the same action stream as
                // the widget bindings.
                sub.merge(root.dialogs.results);
                return sub.build();
            }
            case 2: {
                AddressBuilders sub = new AddressBuilders(this, new ActionMapper(25));
                // The payment-confirm screen binds only exit and confirm here. Its code-input
                // dialog, error dialog and wallet dialogs are shown on PanelView.dialogs, so their
                // results come back through the merge below.
                PanelView root = (PanelView) this.state;
                sub.bindClick(root.navButton, ConfirmAction.EXIT);
                sub.bindClick(root.confirmButton, ConfirmAction.CONFIRM);
                sub.merge(root.dialogs.results);
                return sub.build();
            }
            case 3: {
                AddressBuilders sub = new AddressBuilders(this, new ActionMapper(28));
                // The status screen binds only its close button; everything else on it is filled
                // by handleEvent case 3.
                sub.bindClick(((WalletStatusState) this.state).closeButton, PanelAction.EXIT);
                return sub.build();
            }
            case 4: {
                AddressBuilders sub = new AddressBuilders(this, new ListActionMapper(0));
                ListScreenState root = (ListScreenState) this.state;
                sub.bindClick(root.navButton, transactions.TransactionsEventType.EXIT);
                EventStream filterClicks = root.filterList.itemClicks;
                // Filter clicks pass through a FilterObservable, so only clicks that the filter
                // accepts become the filter action (the list's REFRESH slot).
                StateMachine filterChanges = ObservableValue.assemble(new FilterObservable(filterClicks, new ScreenFunction(27), 1));
                // Accepted filter clicks are bound to the REFRESH action, and
                // PaymentValueExtractor(27) supplies the payload from each click.
                sub.bindMapped(filterChanges, transactions.TransactionsEventType.REFRESH, new PaymentValueExtractor(27));
                sub.bindMapped(root.transactionList.itemClicks, transactions.TransactionsEventType.SELECT_TRANSACTION, new PaymentValueExtractor(28));
                // End-of-list signals are not bound to a fixed action. They are mapped by
                // ScreenMapper(27) and merged as they are, so the mapped value itself is what
                // reaches the action stream.
                EventStream endReached = root.transactionList.endReached;
                sub.merge(ObservableValue.assemble(new MapObservable(endReached, new ScreenMapper(27), 3)));
                return sub.build();
            }
            case 5: {
                AddressBuilders sub = new AddressBuilders(this, new ActionMapper(1));
                TripRatingState root = (TripRatingState) this.state;
                sub.bindClick(root.closeButton, TripAction.EXIT);
                sub.bindClick(root.tripDetailsButton, TripAction.SHOW_TRIP_DETAILS);
                // Each star is bound with its own rating, 1 to 5. handleEvent case 5 later marks
                // exactly the star whose number equals the current rating as selected.
                sub.bindRating(root.starOne, 1);
                sub.bindRating(root.starTwo, 2);
                sub.bindRating(root.starThree, 3);
                sub.bindRating(root.starFour, 4);
                sub.bindRating(root.starFive, 5);
                // Comment text goes through bindInput instead of bindText, so no extra listener is
                // attached to it.
                sub.bindInput(root.commentInput, TripAction.COMMENT_CHANGED);
                sub.bindClick(root.doneButton, TripAction.DONE);
                return sub.build();
            }
            case 6: {
                AddressBuilders sub = new AddressBuilders(this, new ModeActionMapper(18));
                ListState root = (ListState) this.state;
                sub.bindClick(root.navButton, ModeAction.EXIT);
                // Mode list item clicks become SELECT_MODE, with the payload taken through
                // CardFormAction(7). handleEvent case 6 fills the list that these clicks come
                // from.
                sub.bindMapped(root.modeList.itemClicks, ModeAction.SELECT_MODE, new CardFormAction(7));
                return sub.build();
            }
            case 7: {
                AddressBuilders sub = new AddressBuilders(this, new ScreenActionMapper(0));
                DialogState root = (DialogState) this.state;
                sub.bindClick(root.navButton, DialogAction.EXIT);
                ToggleField consentToggle = root.consentToggle;
                // Toggle changes are first peeked, so the dispatcher built from
                // ResultFunction(this, 16) runs on every raw value, including ones that distinct()
                // or the debounce drop later. The empty consumer and empty action fill the error
                // and completion slots of the peek.
                ResultFunction resultFunction = new ResultFunction(this, 16);
                io.reactivex.rxjava3.core.ObservableSource toggleChanges = consentToggle.changes;
                TaggedDispatcher dispatcher = new TaggedDispatcher(resultFunction, 6);
                ValueConsumer emptyConsumer = DependencyExtractor.emptyConsumer;
                Callback emptyAction = DependencyExtractor.emptyAction;
                StateMachine peeked = ObservableValue.assemble(new PeekOperator(toggleChanges, dispatcher, emptyConsumer, emptyAction));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Only values that pass distinct() and then the inputDelay debounce reach
                // BuilderMapper(sub, 2), which turns them into the merged actions below.
                StateMachine debounced = peeked.distinct().debounce(inputDelay);
                BuilderMapper mapper = new BuilderMapper(sub, 2);
                sub.merge(ObservableValue.assemble(new MapObservable(debounced, mapper, 3)));
                io.reactivex.rxjava3.core.ObservableSource submitClicks = root.submitButton.clicks;
                io.reactivex.rxjava3.core.ObservableSource toggleValues = root.consentToggle.changes;
                ConsentCombiner combiner = new ConsentCombiner(17);
                // Fails at binding time with "other is null" if the toggle stream is missing,
                // before it is combined with the submit clicks.
                Objects.requireNonNull(toggleValues, "other is null");
                // Each submit click is combined with the toggle's value stream by
                // ConsentCombiner(17), so the resulting action depends on both the click and the
                // toggle's values, not on the click alone.
                sub.merge(ObservableValue.assemble(new CombineObservable(submitClicks, combiner, toggleValues)));
                sub.merge(root.dialogs.results);
                return sub.build();
            }
            case 8: {
                AddressBuilders sub = new AddressBuilders(this, new ScreenActionMapper(6));
                ProfileState root = (ProfileState) this.state;
                // Both the close button and the cancel button emit CANCEL, so the screen cannot
                // tell them apart.
                sub.bindClick(root.closeButton, CancelAction.CANCEL);
                sub.bindClick(root.cancelButton, CancelAction.CANCEL);
                InputField datePicker = root.datePicker;
                PresenterCallback callback = new PresenterCallback(this, 10);
                io.reactivex.rxjava3.core.ObservableSource dateChanges = datePicker.changes;
                // Same pipeline as the consent toggle: every raw date change reaches the
                // dispatcher built from PresenterCallback(this, 10), and only distinct, debounced
                // values are mapped by BuilderMapper(sub, 1) into actions.
                TaggedDispatcher dispatcher = new TaggedDispatcher(callback, 5);
                ValueConsumer emptyConsumer = DependencyExtractor.emptyConsumer;
                Callback emptyAction = DependencyExtractor.emptyAction;
                StateMachine peeked = ObservableValue.assemble(new PeekOperator(dateChanges, dispatcher, emptyConsumer, emptyAction));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                StateMachine debounced = peeked.distinct().debounce(inputDelay);
                BuilderMapper mapper = new BuilderMapper(sub, 1);
                sub.merge(ObservableValue.assemble(new MapObservable(debounced, mapper, 3)));
                sub.bindClick(root.doneButton, CancelAction.DONE);
                return sub.build();
            }
            case 9: {
                // Kind 9 is a contact form with email and phone fields on a bare ScreenState.
                // handleEvent case 9 writes into the same fields.
                AddressBuilders sub = new AddressBuilders(this, new ScreenActionMapper(9));
                ScreenState root = (ScreenState) this.state;
                sub.bindClick(root.navButton, EmailAction.EXIT);
                // The email and phone fields get ValueChangeListener indices 0 and 1, so each
                // field's text change is handled separately.
                sub.bindText(root.emailField, EmailAction.EMAIL_CHANGED, new ValueChangeListener(this, 0));
                sub.bindMapped(root.emailField.focusChanges, EmailAction.EMAIL_FOCUSED, new CardFormAction(4));
                sub.bindClick(root.regionButton, EmailAction.SELECT_REGION);
                sub.bindText(root.phoneField, EmailAction.NATIONAL_NUMBER_CHANGED, new ValueChangeListener(this, 1));
                sub.bindMapped(root.phoneField.focusChanges, EmailAction.NATIONAL_NUMBER_FOCUSED, new CardFormAction(4));
                sub.bindClick(root.continueButton, EmailAction.CONTINUE);
                sub.merge(root.dialogs.results);
                return sub.build();
            }
            case 10: {
                // Kind 10 binds four text fields (name, surname, email, phone), each with its own
                // ResetRunnable index 0 to 3 and its own focus action. handleEvent case 10 writes
                // into these fields and shows their errors.
                AddressBuilders sub = new AddressBuilders(this, new ScreenActionMapper(12));
                ScreenState root = (ScreenState) this.state;
                sub.bindClick(root.navButton, AccountAction.EXIT);
                sub.bindText(root.nameField, AccountAction.NAME_CHANGED, new ResetRunnable(this, 0));
                sub.bindMapped(root.nameField.focusChanges, AccountAction.NAME_FOCUSED, new CardFormAction(4));
                sub.bindText(root.surnameField, AccountAction.SURNAME_CHANGED, new ResetRunnable(this, 1));
                sub.bindMapped(root.surnameField.focusChanges, AccountAction.SURNAME_FOCUSED, new CardFormAction(4));
                sub.bindText(root.emailField, AccountAction.EMAIL_CHANGED, new ResetRunnable(this, 2));
                sub.bindMapped(root.emailField.focusChanges, AccountAction.EMAIL_FOCUSED, new CardFormAction(4));
                sub.bindClick(root.regionButton, AccountAction.SELECT_REGION);
                sub.bindText(root.phoneField, AccountAction.NATIONAL_NUMBER_CHANGED, new ResetRunnable(this, 3));
                sub.bindMapped(root.phoneField.focusChanges, AccountAction.NATIONAL_NUMBER_FOCUSED, new CardFormAction(4));
                sub.bindClick(root.continueButton, AccountAction.CONTINUE);
                sub.merge(root.dialogs.results);
                return sub.build();
            }
            case 11: {
                AddressBuilders sub = new AddressBuilders(this, new ScreenActionMapper(13));
                // The channel detail screen has only a nav button. Its text slots are filled by
                // createState and handleEvent case 11.
                sub.bindClick(((ChannelViewModel) this.state).navButton, TopUpDetailAction.EXIT);
                return sub.build();
            }
            case 12: {
                AddressBuilders sub = new AddressBuilders(this, new ScreenActionMapper(17));
                ChannelState root = (ChannelState) this.state;
                // Kind 12 binds the nav and action buttons. handleEvent case 12 decides the nav
                // icon and whether the action button is visible.
                sub.bindClick(root.navButton, ActionScreenAction.EXIT);
                sub.bindClick(root.actionButton, ActionScreenAction.ACTION);
                return sub.build();
            }
            default: {
                AddressBuilders sub = new AddressBuilders(this, new ScreenActionMapper(20));
                StatusState root = (StatusState) this.state;
                sub.bindClick(root.navButton, NotificationScreenAction.EXIT);
                // Notification clicks become SELECT_NOTIFICATION, with the payload taken through
                // ViewModelMapper(7).
                sub.bindMapped(root.notificationList.itemClicks, NotificationScreenAction.SELECT_NOTIFICATION, new ViewModelMapper(7));
                ViewBinding notificationList = root.notificationList;
                EventStream deleteRequests = notificationList.deleteRequests;
                // Delete requests are first filtered by a ListRefresher on the same list, then
                // mapped by a second ListRefresher on it, and only then bound to
                // DELETE_NOTIFICATION. Both steps work on the notificationList that the requests
                // come from.
                ListRefresher refresher = new ListRefresher(notificationList);
                StateMachine filtered = ObservableValue.assemble(new FilterObservable(deleteRequests, refresher, 4));
                ListRefresher mapRefresher = new ListRefresher(notificationList);
                StateMachine deletions = ObservableValue.assemble(new MapObservable(filtered, mapRefresher, 3));
                sub.bindMapped(deletions, NotificationScreenAction.DELETE_NOTIFICATION, new ViewModelMapper(8));
                // Load-more signals become LOAD_MORE through ItemsMapper(7).
                sub.bindMapped(root.notificationList.loadMore, NotificationScreenAction.LOAD_MORE, new app.events.ItemsMapper(7));
                return sub.build();
            }
        }
    }

    /**
     * Builds the view state for kind2. Each field assigned here is a slot that pairs the state
     * with an extractor, and createEventStream and handleEvent later read these same fields. Kinds
     * 1, 9 and 10 return a bare ScreenState and assign nothing here.
     */
    @Override
    public final ViewState createState() {
        switch (this.kind2) {
            case 0: {
                // The three MainScreenReceiver slots set here are exactly the ones
                // createEventStream case 0 binds. secondaryListener is also the list that
                // handleEvent case 0 fills.
                MainScreenReceiver root = new MainScreenReceiver(this);
                root.listener = new ValueBinding(root, new MainActivityAccessor(0));
                root.primaryListener = new ValueBinding(root, new MainActivityAccessor(1));
                root.secondaryListener = new StateSummary(root, new MainActivityAccessor(2));
                return root;
            }
            case 1: {
                // Kind 1 assigns no slots here; createEventStream and handleEvent use the
                // ScreenState fields as the object already holds them.
                return new ScreenState(this);
            }
            case 2: {
                // The panel has four slots: title, amount, detail rows and confirm button, using
                // PaymentValueExtractor indices 8 to 11. handleEvent case 2 fills amountText and
                // detailRows and drives the confirm button's label and loading streams.
                PanelView root = new PanelView(this);
                root.titleText = new StateView(root, new PaymentValueExtractor(8));
                root.amountText = new StateView(root, new PaymentValueExtractor(9));
                root.detailRows = new StateSummary(root, new PaymentValueExtractor(10));
                root.confirmButton = new ListItemView(root, new PaymentValueExtractor(11));
                return root;
            }
            case 3: {
                WalletStatusState root = new WalletStatusState(this);
                // The icon, amount, title, description and close slots use PaymentValueExtractor
                // indices 17 to 21. The first four are filled only when a SHOW_STATUS event
                // arrives.
                root.statusIcon = new ValueView(root, new PaymentValueExtractor(17));
                root.amountText = new StateView(root, new PaymentValueExtractor(18));
                root.titleText = new StateView(root, new PaymentValueExtractor(19));
                root.descriptionText = new StateView(root, new PaymentValueExtractor(20));
                root.closeButton = new ValueBinding(root, new PaymentValueExtractor(21));
                return root;
            }
            case 4: {
                ListScreenState root = new ListScreenState(this);
                // The list screen has title, filter list, transaction list and empty text slots.
                // handleEvent case 4 switches the filter list and the empty text visible or hidden
                // by whether there are transactions.
                root.titleText = new StateView(root, new PaymentValueExtractor(23));
                root.filterList = new ViewBinding(root, new PaymentValueExtractor(24));
                root.transactionList = new ItemView(root, new PaymentValueExtractor(25));
                root.emptyText = new StateView(root, new PaymentValueExtractor(26));
                return root;
            }
            case 5: {
                TripRatingState root = new TripRatingState(this);
                // Every rating-screen slot gets its own SwitchMapper index. The five stars use 15
                // to 19, and handleEvent case 5 replaces their icons whenever the rating changes.
                root.closeButton = new IconFieldView(root, new SwitchMapper(13));
                root.tripDetailsButton = new ValueBinding(root, new SwitchMapper(22));
                root.ratingHint = new StatePanel(root, new SwitchMapper(23));
                root.paymentIcon = new ValueView(root, new SwitchMapper(24));
                root.priceText = new StateView(root, new SwitchMapper(25));
                root.routeText = new StateView(root, new SwitchMapper(26));
                root.noteText = new StateView(root, new SwitchMapper(14));
                root.starOne = new IconFieldView(root, new SwitchMapper(15));
                root.starTwo = new IconFieldView(root, new SwitchMapper(16));
                root.starThree = new IconFieldView(root, new SwitchMapper(17));
                root.starFour = new IconFieldView(root, new SwitchMapper(18));
                root.starFive = new IconFieldView(root, new SwitchMapper(19));
                // The comment field is created through createInput on the state instead of a slot
                // constructor like the other fields.
                root.commentInput = root.createInput(new SwitchMapper(20));
                root.doneButton = new ValueBinding(root, new SwitchMapper(21));
                return root;
            }
            case 6: {
                ListState root = new ListState(this);
                // The mode screen has only a title and a mode list.
                root.titleText = new StateView(root, new CardFormAction(5));
                root.modeList = new ViewBinding(root, new CardFormAction(6));
                return root;
            }
            case 7: {
                DialogState root = new DialogState(this);
                // The consent screen has message, toggle, hint and submit slots using
                // FunctionFactory indices 3 to 6.
                root.messageText = new StateView(root, new FunctionFactory(3));
                root.consentToggle = new ToggleField(root, new FunctionFactory(4));
                root.hintText = new StateView(root, new FunctionFactory(5));
                root.submitButton = new ValueBinding(root, new FunctionFactory(6));
                return root;
            }
            case 8: {
                ProfileState root = new ProfileState(this);
                // The date screen assigns both a close and a cancel button; createEventStream maps
                // both to CANCEL.
                root.closeButton = new ValueBinding(root, new StateFunction(3));
                root.cancelButton = new ValueBinding(root, new StateFunction(4));
                root.titleText = new StateView(root, new StateFunction(5));
                root.datePicker = new DatePickerField(root, new StateFunction(6));
                root.hintText = new StateView(root, new StateFunction(7));
                root.doneButton = new ValueBinding(root, new StateFunction(8));
                return root;
            }
            case 9: {
                // Kind 9 shares the bare ScreenState with kinds 1 and 10.
                return new ScreenState(this);
            }
            case 10: {
                return new ScreenState(this);
            }
            case 11: {
                ChannelViewModel root = new ChannelViewModel(this);
                // primaryRoute is filled only by StateFunction(29). handleEvent case 11 writes
                // secondaryRoute alone.
                root.primaryRoute = new StateView(root, new StateFunction(29));
                root.secondaryRoute = new StateView(root, new ViewFieldExtractor(0));
                return root;
            }
            case 12: {
                ChannelState root = new ChannelState(this);
                // The banner screen has image, title, description and action slots using
                // ViewFieldExtractor indices 12 to 15. handleEvent case 12 sets these slots and
                // switches most of them visible or hidden from the banner's content.
                root.imageView = new ValueView(root, new ViewFieldExtractor(12));
                root.titleText = new StateView(root, new ViewFieldExtractor(13));
                root.descriptionText = new StateView(root, new ViewFieldExtractor(14));
                root.actionButton = new ValueBinding(root, new ViewFieldExtractor(15));
                return root;
            }
            default: {
                // The default (notifications) state has a title, a list and an empty icon and
                // text. handleEvent shows either the list or the empty pair.
                StatusState root = new StatusState(this);
                root.titleText = new StateView(root, new ViewModelMapper(2));
                root.notificationList = new ViewBinding(root, new ViewModelMapper(3));
                root.emptyIcon = new ValueView(root, new ViewModelMapper(4));
                root.emptyText = new StateView(root, new ViewModelMapper(5));
                return root;
            }
        }
    }

    /**
     * Casts the event to the kind's event type and switches on the ordinal of its action; the
     * payload's runtime type depends on that action. Actions without a branch fall through to
     * return and leave the screen unchanged.
     */
    @Override
    public final void handleEvent(BaseEvent event) {
        switch (this.kind2) {
            case 0: {
                TopUpMethodsEvent topUpMethodsEvent = (TopUpMethodsEvent) event;
                // Only SHOW_TOP_UP_METHODS is handled; its payload must be a List, which becomes
                // the items of the secondary list.
                if (topUpMethodsEvent.action == TopUpMethodsAction.SHOW_TOP_UP_METHODS) {
                    ((MainScreenReceiver) this.state).secondaryListener.setValue((List) topUpMethodsEvent.payload);
                }
                return;
            }
            case 1: {
                AccountFormEvent accountFormEvent = (AccountFormEvent) event;
                Enum enum_ = accountFormEvent.action;
                Object object = accountFormEvent.payload;
                // Branches are chosen by ordinal, so they follow the declaration order of
                // AccountFormAction. Reordering its constants would send events to the wrong
                // branch without any compile error.
                switch (((AccountFormAction) enum_).ordinal()) {
                    case 0: {
                        ((ScreenState) this.state).titleText.setValue(this.getProvider().topUpTitle(PaymentLabels.labelOf(PaymentChannel.BY_RAHAL)));
                        return;
                    }
                    case 1: {
                        // A null region clears both the dial code and the region button value
                        // instead of leaving the old values shown.
                        RegionPhoneCode regionPhoneCode = (RegionPhoneCode) object;
                        ((ScreenState) this.state).regionCode.setValue(regionPhoneCode != null ? regionPhoneCode.getDialCode() : null);
                        ((ScreenState) this.state).regionButton.setValue(regionPhoneCode != null ? regionPhoneCode.getCodeInfo() : null);
                        return;
                    }
                    case 2: {
                        ((ScreenState) this.state).phoneField.setText((String) object);
                        return;
                    }
                    case 3: {
                        // Error ordinal 0 shows the phone-required text and 1 shows the shared
                        // invalid-value message. Any other ordinal is ignored.
                        switch (((PhoneValidationError) object).ordinal()) {
                            case 0: {
                                ((ScreenState) this.state).phoneField.showError(this.actionContext.strings().phoneRequired());
                                return;
                            }
                            case 1: {
                                CardFormHelper.showInvalidValue(this.actionContext, ((ScreenState) this.state).phoneField);
                                return;
                            }
                        }
                        return;
                    }
                    case 4: {
                        // The payload must be a non-null Boolean: true shows the progress overlay
                        // and false hides it. Unboxing a null payload throws NullPointerException.
                        if ((Boolean) object) {
                            ((ScreenState) this.state).progress.show(new ProgressMessage(this.actionContext.strings(), 1));
                            return;
                        }
                        ((ScreenState) this.state).progress.hide();
                        return;
                    }
                    case 5: {
                        // Shows a titleless error with a single primary OK button carrying
                        // PendingEventFactory(8). The press comes back through the dialog results
                        // merged in createEventStream case 1.
                        SelectionDialogs.showMessage(null, this.getProvider().genericError(), new ActionItem(new PendingEventFactory(8), new ActionTarget(this.actionContext.strings().okText(), ButtonStyle.PRIMARY)), ((ScreenState) this.state).dialogs);
                        return;
                    }
                }
                return;
            }
            case 2: {
                PaymentConfirmEvent paymentConfirmEvent = (PaymentConfirmEvent) event;
                Enum enum_ = paymentConfirmEvent.action;
                Object object = paymentConfirmEvent.payload;
                switch (((PaymentConfirmAction) enum_).ordinal()) {
                    case 0: {
                        // The formatted amount is computed once and used for both the header and
                        // the first row. The rows are amount, then a fee row only when fee is
                        // non-null, then the method row, so a payment without a fee shows two rows
                        // and one with a fee shows three.
                        actions.PaymentInfo cardDetails = (actions.PaymentInfo) object;
                        CurrencyFormatHelper currencyFormatHelper = this.actionContext.currency();
                        GeoService geoService = this.getProvider();
                        String string = currencyFormatHelper.formatWithCurrency(cardDetails.amount);
                        ((PanelView) this.state).amountText.setValue(string);
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new PanelRow(geoService.amountLabel(), string));
                        payments.LocationRequest fee = cardDetails.fee;
                        if (fee != null) {
                            arrayList.add(new PanelRow(this.actionContext.strings().feeLabel(), currencyFormatHelper.formatWithCurrency(fee)));
                        }
                        PaymentChannel paymentChannel = cardDetails.channel;
                        // The method row shows the card's masked number only when the channel is
                        // BY_CARD and card details are present. Otherwise, including a card
                        // channel with null card, it shows the channel's label.
                        CharSequence charSequence = paymentChannel == PaymentChannel.BY_CARD && cardDetails.card != null ? cardDetails.card.maskedNumber() : PaymentLabels.labelOf(paymentChannel);
                        arrayList.add(new PanelRow(geoService.methodLabel(), (String) charSequence));
                        ((PanelView) this.state).detailRows.setValue(arrayList);
                        // The confirm button label is the amount combined with the fee through
                        // ScaleConstants.total, so the user sees the total they confirm rather
                        // than the bare amount.
                        Money total = ScaleConstants.total(cardDetails.amount, fee);
                        ((PanelView) this.state).confirmButton.label.emit(currencyFormatHelper.formatWithCurrency(total));
                        return;
                    }
                    case 1: {
                        ((PanelView) this.state).confirmButton.loading.emit((Boolean) object);
                        return;
                    }
                    case 2: {
                        StringResources texts = this.actionContext.strings();
                        // The code dialog accepts at most four characters, and the pattern allows
                        // only zero to four ASCII digits. For example "123" and "" match, while
                        // "12a" does not. OK triggers PaymentValueExtractor(12) and the secondary
                        // button triggers ValueSupplier(11).
                        InputDialogBuilder builder = new InputDialogBuilder(texts.okText(), new PaymentValueExtractor(12));
                        builder.title = texts.codeTitle();
                        builder.hint = texts.codeHint();
                        builder.addSecondaryButton(new ValueSupplier(11), texts.cancelText());
                        builder.maxLength = 4;
                        builder.pattern = "^[0-9]{0,4}$";
                        InputDialog dialog = builder.build();
                        ((PanelView) this.state).dialogs.show(dialog);
                        return;
                    }
                    case 3: {
                        if ((Boolean) object) {
                            ((PanelView) this.state).progress.show(new ProgressMessage(this.actionContext.strings(), 1));
                            return;
                        }
                        ((PanelView) this.state).progress.hide();
                        return;
                    }
                    case 4: {
                        GeoService geoService = this.getProvider();
                        // The error dialog's only button is Retry, carrying ValueSupplier(11), the
                        // same supplier as the code dialog's cancel button.
                        SelectionDialogs.showMessage(geoService.errorTitle(), geoService.errorMessage(), new ActionItem(new ValueSupplier(11), new ActionTarget(this.actionContext.strings().retry(), ButtonStyle.PRIMARY)), ((PanelView) this.state).dialogs);
                        return;
                    }
                    case 5: {
                        PhoneErrorType phoneErrorType = (PhoneErrorType) object;
                        // Only INVALID_PHONE_NUMBER gets the invalid-phone text; every other
                        // PhoneErrorType shows the generic request-failed text in the snackbar.
                        String string = phoneErrorType == PhoneErrorType.INVALID_PHONE_NUMBER ? this.getProvider().invalidPhone() : this.getProvider().requestFailed();
                        ((PanelView) this.state).snackbar.show(new PanelItemAction(string, 3), false, 5000L);
                        return;
                    }
                    case 6: {
                        // Action ordinals 6 and 7 pass their String payload to showWalletDialog,
                        // each for a different fixed channel.
                        this.showWalletDialog(PaymentChannel.BY_GOPAY, (String) object);
                        return;
                    }
                    case 7: {
                        this.showWalletDialog(PaymentChannel.BY_DANA_E_WALLET, (String) object);
                        return;
                    }
                }
                return;
            }
            case 3: {
                StatusEvent statusEvent = (StatusEvent) event;
                // Only SHOW_STATUS is handled. The amount and the top-up-success title are set for
                // every channel, and then the icon and description depend on the channel.
                if (statusEvent.action == StatusAction.SHOW_STATUS) {
                    CardDetails userRoleEvent = (CardDetails) statusEvent.payload;
                    GeoService payService = this.getProvider();
                    WalletStatusState view = (WalletStatusState) this.state;
                    ValueSlot amountSlot = view.amountText;
                    ValueSlot iconSlot = view.statusIcon;
                    ValueSlot descriptionSlot = view.descriptionText;
                    amountSlot.setValue(this.actionContext.currency().formatWithCurrency(userRoleEvent.amount));
                    view.titleText.setValue(payService.topUpSuccess());
                    PaymentChannel channel = userRoleEvent.channel;
                    // A coupon gets its own icon and the coupon-applied text. Every other channel
                    // gets the card-style icon, with a description that names the card for BY_CARD
                    // or the channel label for anything else.
                    if (channel == PaymentChannel.BY_COUPON) {
                        iconSlot.setValue(this.iconLoader.load("WALLET_STATUS_TOP_UP_BY_COUPON"));
                        descriptionSlot.setValue(payService.couponApplied());
                    } else {
                        iconSlot.setValue(this.iconLoader.load("WALLET_STATUS_TOP_UP_BY_CARD"));
                        if (channel == PaymentChannel.BY_CARD) {
                            descriptionSlot.setValue(payService.cardPayment(userRoleEvent.card));
                        } else {
                            descriptionSlot.setValue(payService.paidWith(PaymentLabels.labelOf(channel)));
                        }
                    }
                }
                return;
            }
            case 4: {
                common.BaseEvent messagesEvent = (app.events.TransactionsUpdate) event;
                Enum enum_ = messagesEvent.action;
                Object object2 = messagesEvent.payload;
                switch (((TransactionsAction) enum_).ordinal()) {
                    // The Boolean payload drives the swipe-refresh spinner directly.
                    case 0: {
                        ((ListScreenState) this.state).swipeRefresh.refreshing.emit((Boolean) object2);
                        return;
                    }
                    case 1: {
                        ViewBinding filterList = ((ListScreenState) this.state).filterList;
                        if (object2 == null) {
                            new ArrayList<>();
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    case 2: {
                        MessageFilter messageFilter = (MessageFilter) object2;
                        // Builds one list entry per month key: a HeaderEntry holding the month
                        // label and the raw key, paired with that month's items mapped by
                        // MappingFunction. Headers appear in the map's iteration order.
                        ArrayList arrayList = new ArrayList();
                        DateFormats dateFormats = this.actionContext.getDateFormats();
                        CurrencyFormatHelper currencyFormatHelper = this.actionContext.currency();
                        Map byMonth = messageFilter.filters;
                        boolean hasTransactions = messageFilter.active;
                        for (Map.Entry entry : (Set<Map.Entry>) byMonth.entrySet()) {
                            // keys encode year * 12 + month
                            long l = (Long) entry.getKey();
                            int dateOffset = DateUtils.INIT;
                            Calendar calendar = Calendar.getInstance();
                            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and 11
                            // to 14 are hour, minute, second and millisecond. Key k gives year k /
                            // 12 and zero-based month k % 12, so 12 * Y + 3 becomes midnight on
                            // the first day of the fourth month of Y.
                            calendar.set(1, (int) (l / 12L));
                            calendar.set(2, (int) (l % 12L));
                            calendar.set(5, 1);
                            calendar.set(11, 0);
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            calendar.set(14, 0);
                            long l3 = calendar.getTimeInMillis();
                            // A month in the current year is labelled by month alone, and any
                            // other month by month and year. Both labels are capitalised.
                            String string = DateHelper.isThisYear(l3) ? TextUtils2.capitalize(dateFormats.monthFormat.format(l3)) : TextUtils2.capitalize(dateFormats.monthYearFormat.format(new Date(l3)));
                            arrayList.add(new KeyValueEntry(new HeaderEntry(string, l), TextUtils2.mapList((Collection) entry.getValue(), new MappingFunction(0, dateFormats, currencyFormatHelper))));
                        }
                        ((ListScreenState) this.state).transactionList.setItems(arrayList);
                        ((ListScreenState) this.state).filterList.setVisible(hasTransactions);
                        ((ListScreenState) this.state).emptyText.setVisible(!hasTransactions);
                        return;
                    }
                }
                return;
            }
            case 5: {
                PaymentFeedbackEvent paymentFeedbackEvent = (PaymentFeedbackEvent) event;
                Enum enum_ = paymentFeedbackEvent.action;
                Object object = paymentFeedbackEvent.payload;
                switch (((PaymentFeedbackAction) enum_).ordinal()) {
                    case 0: {
                        TripSummary tripSummary = (TripSummary) object;
                        // DetailLevels.ordinalOf on the payment status picks the icon. With 0 the
                        // icon depends on the first payment method, with 1 it is the free icon,
                        // and with any other value it is the not-paid icon.
                        int n = tripSummary.paymentStatus;
                        PaymentMethod paymentMethod = (PaymentMethod) TextUtils2.firstOrNull(tripSummary.paymentTypes);
                        TripRatingState ratingState = (TripRatingState) this.state;
                        ValueSlot paymentIcon = ratingState.paymentIcon;
                        StateView priceText = ratingState.priceText;
                        int n2 = DetailLevels.ordinalOf(n);
                        Object obj = null;
                        if (n2 != 0) {
                            obj = n2 != 1 ? this.iconLoader.load("PAYMENT_NOT_PAID_BIG") : this.iconLoader.load("PAYMENT_FREE_BIG");
                        } else if (paymentMethod != null) {
                            // Only method ordinals 0, 1, 3, 5 and 6 load an icon. Any other
                            // ordinal leaves obj null, and null is what paymentIcon receives.
                            switch (paymentMethod.ordinal()) {
                                case 0: {
                                    obj = this.iconLoader.load("PAYMENT_CASH_BIG");
                                    break;
                                }
                                case 1: {
                                    obj = this.iconLoader.load("PAYMENT_CARD_BIG");
                                    break;
                                }
                                case 3: {
                                    obj = this.iconLoader.load("PAYMENT_TERMINAL_BIG");
                                    break;
                                }
                                case 5: {
                                    obj = this.iconLoader.load("PAYMENT_WALLET_BIG");
                                    break;
                                }
                                case 6: {
                                    obj = this.iconLoader.load("PAYMENT_NOT_PAID_BIG");
                                    break;
                                }
                            }
                        } else {
                            obj = this.iconLoader.load("PAYMENT_NOT_PAID_BIG");
                        }
                        paymentIcon.setValue(obj);
                        // The summary text hides the price row when it is null. A null comment is
                        // turned into "" before it is passed to commentText.
                        String string = TripTexts.summary(tripSummary, new PresenterMapper(this, 1), this.actionContext.strings(), this.actionContext.currency(), true);
                        priceText.setValue(string);
                        priceText.setVisible(string != null);
                        String comment = tripSummary.comment;
                        ratingState.noteText.setValue(this.actionContext.strings().commentText(comment == null ? "" : comment));
                        return;
                    }
                    case 1: {
                        // Marks only star n as selected. For n = 3, stars 1, 2, 4 and 5 get their
                        // unselected icons and star 3 its selected one. With n = 0 no star is
                        // selected and the rating hint becomes visible.
                        int n = (Integer) object;
                        TripRatingState ratingState = (TripRatingState) this.state;
                        ratingState.starOne.setValue(this.iconLoader.load(n == 1 ? "RATING_1_SELECTED" : "RATING_1_UNSELECTED"));
                        ratingState.starTwo.setValue(this.iconLoader.load(n == 2 ? "RATING_2_SELECTED" : "RATING_2_UNSELECTED"));
                        ratingState.starThree.setValue(this.iconLoader.load(n == 3 ? "RATING_3_SELECTED" : "RATING_3_UNSELECTED"));
                        ratingState.starFour.setValue(this.iconLoader.load(n == 4 ? "RATING_4_SELECTED" : "RATING_4_UNSELECTED"));
                        ratingState.starFive.setValue(this.iconLoader.load(n == 5 ? "RATING_5_SELECTED" : "RATING_5_UNSELECTED"));
                        ratingState.ratingHint.setVisible(n == 0);
                        return;
                    }
                    case 3: {
                        DialogHost dialogs = ((TripRatingState) this.state).dialogs;
                        // The feedback dialog has a single send button carrying ValueSupplier(11),
                        // plus a title, a message and the LIKE icon. Action ordinal 2 has no
                        // branch and does nothing.
                        ChoiceBuilder builder = new ChoiceBuilder(new ValueSupplier(11), this.actionContext.strings().send());
                        builder.title = this.actionContext.strings().feedbackTitle();
                        builder.message = this.actionContext.strings().feedbackMessage();
                        builder.icon = this.iconLoader.load("LIKE");
                        dialogs.show(builder.build());
                        return;
                    }
                }
                return;
            }
            case 6: {
                ModesEvent modesEvent = (ModesEvent) event;
                // Only action ordinal 0 is handled; each element of its List payload is mapped by
                // PresenterMapper(this, 19) into a mode item.
                if (((ModesAction) modesEvent.action).ordinal() == 0) {
                    ((ListState) this.state).modeList.setItems(TextUtils2.mapList((List) modesEvent.payload, new PresenterMapper(this, 19)));
                }
                return;
            }
            case 7: {
                ConsentEvent consentEvent = (ConsentEvent) event;
                Enum enum_ = consentEvent.action;
                Object object = consentEvent.payload;
                switch (((ConsentAction) enum_).ordinal()) {
                    // Every new message also disables the submit button; nothing in this method
                    // enables it again.
                    case 0: {
                        ((DialogState) this.state).messageText.setValue((String) object);
                        ((DialogState) this.state).submitButton.setEnabled(false);
                        return;
                    }
                    case 1: {
                        ((DialogState) this.state).submitButton.loading.emit((Boolean) object);
                        return;
                    }
                    // Forces the consent toggle to checked and shows the consent hint text.
                    case 2: {
                        ((DialogState) this.state).consentToggle.checked.emit(Boolean.TRUE);
                        ((DialogState) this.state).hintText.setVisible(true);
                        ((DialogState) this.state).hintText.setValue(this.actionContext.strings().consentHint());
                        return;
                    }
                }
                return;
            }
            case 8: {
                DatePickerEvent datePickerEvent = (DatePickerEvent) event;
                Enum enum_ = datePickerEvent.action;
                Object object = datePickerEvent.payload;
                switch (((DatePickerAction) enum_).ordinal()) {
                    case 0: {
                        // The picker range is emitted as a pair of min and max dates from
                        // DateBounds.
                        DateBounds dateBounds = (DateBounds) object;
                        DatePickerField datePicker = ((ProfileState) this.state).datePicker;
                        Long from = dateBounds.minDate;
                        Long to = dateBounds.maxDate;
                        datePicker.range.emit(new KeyValueEntry(from, to));
                        return;
                    }
                    case 1: {
                        // The same Long date becomes the picker's value and, formatted with
                        // dateFormat, its display text.
                        Long date = (Long) object;
                        ((ProfileState) this.state).datePicker.setValue(date);
                        ((ProfileState) this.state).datePicker.setDisplayText(this.actionContext.getDateFormats().dateFormat.format(date));
                        return;
                    }
                }
                return;
            }
            case 9: {
                // Mirrors kind 1 with an extra email field. The title uses a fixed channel label,
                // and the error ordinals are 0 phone required, 1 phone invalid, 2 email required
                // and 3 email invalid.
                AccountInfoEvent accountInfoEvent = (AccountInfoEvent) event;
                Enum enum_ = accountInfoEvent.action;
                Object object = accountInfoEvent.payload;
                switch (((AccountInfoAction) enum_).ordinal()) {
                    case 0: {
                        ((ScreenState) this.state).titleText.setValue(this.getProvider().topUpTitle(PaymentLabels.labelOf(PaymentChannel.BY_FAWRY)));
                        return;
                    }
                    case 1: {
                        RegionPhoneCode regionCode = (RegionPhoneCode) object;
                        ((ScreenState) this.state).regionCode.setValue(regionCode != null ? regionCode.getDialCode() : null);
                        ((ScreenState) this.state).regionButton.setValue(regionCode != null ? regionCode.getCodeInfo() : null);
                        return;
                    }
                    case 2: {
                        ((ScreenState) this.state).phoneField.setText((String) object);
                        return;
                    }
                    case 3: {
                        ((ScreenState) this.state).emailField.setText((String) object);
                        return;
                    }
                    case 4: {
                        switch (((ContactFieldError) object).ordinal()) {
                            case 0: {
                                ((ScreenState) this.state).phoneField.showError(this.actionContext.strings().phoneRequired());
                                return;
                            }
                            case 1: {
                                CardFormHelper.showInvalidValue(this.actionContext, ((ScreenState) this.state).phoneField);
                                return;
                            }
                            case 2: {
                                ((ScreenState) this.state).emailField.showError(this.actionContext.strings().emailRequired());
                                return;
                            }
                            case 3: {
                                CardFormHelper.showInvalidValue(this.actionContext, ((ScreenState) this.state).emailField);
                                return;
                            }
                        }
                        return;
                    }
                    case 5: {
                        if ((Boolean) object) {
                            ((ScreenState) this.state).progress.show(new ProgressMessage(this.actionContext.strings(), 1));
                            return;
                        }
                        ((ScreenState) this.state).progress.hide();
                        return;
                    }
                    case 6: {
                        // The OK button of the generic error carries PendingEventSupplier(2), and
                        // its result returns through the dialogs merged in createEventStream case
                        // 9.
                        SelectionDialogs.showMessage(null, this.getProvider().genericError(), new ActionItem(new PendingEventSupplier(2), new ActionTarget(this.actionContext.strings().okText(), ButtonStyle.PRIMARY)), ((ScreenState) this.state).dialogs);
                        return;
                    }
                }
                return;
            }
            case 10: {
                AccountEditEvent accountEditEvent = (AccountEditEvent) event;
                Enum enum_ = accountEditEvent.action;
                Object object = accountEditEvent.payload;
                switch (((AccountEditAction) enum_).ordinal()) {
                    case 0: {
                        ((ScreenState) this.state).titleText.setValue(this.getProvider().topUpTitle(PaymentLabels.labelOf((PaymentChannel) object)));
                        return;
                    }
                    case 1: {
                        RegionPhoneCode regionCode = (RegionPhoneCode) object;
                        ((ScreenState) this.state).regionCode.setValue(regionCode != null ? regionCode.getDialCode() : null);
                        ((ScreenState) this.state).regionButton.setValue(regionCode != null ? regionCode.getCodeInfo() : null);
                        return;
                    }
                    case 2: {
                        ((ScreenState) this.state).phoneField.setText((String) object);
                        return;
                    }
                    case 3: {
                        ((ScreenState) this.state).nameField.setText((String) object);
                        return;
                    }
                    case 4: {
                        ((ScreenState) this.state).surnameField.setText((String) object);
                        return;
                    }
                    case 5: {
                        ((ScreenState) this.state).emailField.setText((String) object);
                        return;
                    }
                    case 6: {
                        // Error ordinals: 0 phone required, 1 phone invalid, 2 name invalid, 3
                        // surname invalid, 4 email required and 5 email invalid. Only the two
                        // required errors use their own texts.
                        switch (((AccountFieldError) object).ordinal()) {
                            case 0: {
                                ((ScreenState) this.state).phoneField.showError(this.actionContext.strings().phoneRequired());
                                return;
                            }
                            case 1: {
                                CardFormHelper.showInvalidValue(this.actionContext, ((ScreenState) this.state).phoneField);
                                return;
                            }
                            case 2: {
                                CardFormHelper.showInvalidValue(this.actionContext, ((ScreenState) this.state).nameField);
                                return;
                            }
                            case 3: {
                                CardFormHelper.showInvalidValue(this.actionContext, ((ScreenState) this.state).surnameField);
                                return;
                            }
                            case 4: {
                                ((ScreenState) this.state).emailField.showError(this.actionContext.strings().emailRequired());
                                return;
                            }
                            case 5: {
                                CardFormHelper.showInvalidValue(this.actionContext, ((ScreenState) this.state).emailField);
                                return;
                            }
                        }
                        return;
                    }
                    case 7: {
                        if ((Boolean) object) {
                            ((ScreenState) this.state).progress.show(new ProgressMessage(this.actionContext.strings(), 1));
                            return;
                        }
                        ((ScreenState) this.state).progress.hide();
                        return;
                    }
                    case 8: {
                        // This generic error's OK button carries PendingEventSupplier(5) rather
                        // than the supplier used by kind 9.
                        SelectionDialogs.showMessage(null, this.getProvider().genericError(), new ActionItem(new PendingEventSupplier(5), new ActionTarget(this.actionContext.strings().okText(), ButtonStyle.PRIMARY)), ((ScreenState) this.state).dialogs);
                        return;
                    }
                }
                return;
            }
            case 11: {
                InstructionEvent instructionEvent = (InstructionEvent) event;
                // Only SHOW_INSTRUCTION is handled, and its String payload goes to secondaryRoute.
                if (instructionEvent.action == InstructionAction.SHOW_INSTRUCTION) {
                    ((ChannelViewModel) this.state).secondaryRoute.setValue((String) instructionEvent.payload);
                }
                return;
            }
            case 12: {
                NavigationEvent navigationEvent = (NavigationEvent) event;
                Enum enum_ = navigationEvent.action;
                Object object = navigationEvent.payload;
                switch (((NavigationAction) enum_).ordinal()) {
                    case 0: {
                        // True shows a cross icon with the close description, and false shows a
                        // back arrow with the back label, so both the icon and its accessibility
                        // text change together.
                        boolean bl = (Boolean) object;
                        ButtonStatus screen = (ChannelState) this.state;
                        screen.navButton.setValue(this.iconLoader.load(bl ? "CROSS" : "ARROW_LEFT"));
                        screen.navButton.setDescription(bl ? this.actionContext.strings().close() : this.actionContext.strings().backLabel());
                        return;
                    }
                    case 1: {
                        Banner banner = (Banner) object;
                        String string = banner.imageUrl;
                        String string2 = banner.buttonText;
                        String string3 = banner.description;
                        // The image is hidden when ImageSource.fromUrl returns null, and the
                        // placeholder is emitted only while an image exists. The description and
                        // the action button are hidden when their text is blank.
                        ImageSource image = ImageSource.fromUrl(string);
                        ((ChannelState) this.state).imageView.setValue(image);
                        ((ChannelState) this.state).imageView.setVisible(image != null);
                        ((ChannelState) this.state).imageView.placeholder.emit(image != null ? this.iconLoader.load("IC_IMAGE_PLACEHOLDER") : null);
                        ((ChannelState) this.state).titleText.setValue(banner.title);
                        ((ChannelState) this.state).descriptionText.setValue(string3);
                        ((ChannelState) this.state).descriptionText.setVisible(TextUtils2.isNotBlank(string3));
                        ((ChannelState) this.state).actionButton.setValue(string2);
                        ((ChannelState) this.state).actionButton.setVisible(TextUtils2.isNotBlank(string2));
                        return;
                    }
                    case 2: {
                        // Runs PresenterCallback(navigationEvent, 12) only if a navigation host is
                        // present; otherwise the event is dropped.
                        this.navigationHost().ifPresent(new PresenterCallback(navigationEvent, 12));
                        return;
                    }
                }
                return;
            }
            default: {
                NotificationsEvent notificationsEvent = (NotificationsEvent) event;
                Enum enum_ = notificationsEvent.action;
                Object object = notificationsEvent.payload;
                switch (((NotificationsAction) enum_).ordinal()) {
                    case 0: {
                        ((StatusState) this.state).swipeRefresh.refreshing.emit((Boolean) object);
                        return;
                    }
                    case 1: {
                        Collection collection = (Collection) object;
                        // An empty collection still sets empty items, hides the list and shows the
                        // empty icon and text. A non-empty one does the reverse.
                        boolean bl = collection.isEmpty();
                        ((StatusState) this.state).notificationList.setItems(TextUtils2.mapList(collection, new ViewModelMapper(6)));
                        ((StatusState) this.state).notificationList.setVisible(!bl);
                        ((StatusState) this.state).emptyIcon.setVisible(bl);
                        ((StatusState) this.state).emptyText.setVisible(bl);
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Only valid while this.state is a PanelView (kind 2), because it shows the dialog on
     * PanelView.dialogs. Title, message and button text come from the provider for channel
     * ordinals 4 and 10; any other channel leaves all three as empty strings.
     */
    public void showWalletDialog(PaymentChannel paymentChannel, String string) {
        String string2 = "";
        String string3 = "";
        String string4 = "";
        // Branches follow PaymentChannel's declaration order, so reordering that enum changes
        // which texts each channel gets.
        switch (paymentChannel.ordinal()) {
            case 4: {
                string3 = this.getProvider().linkTitle();
                string2 = this.getProvider().linkMessage();
                string4 = this.getProvider().linkButton();
                break;
            }
            case 10: {
                string3 = this.getProvider().openAppTitle();
                string2 = this.getProvider().openAppMessage();
                string4 = this.getProvider().openAppButton();
                break;
            }
        }
        DialogHost dialogs = ((PanelView) this.state).dialogs;
        ArrayList arrayList = new ArrayList();
        IconResource icon = this.iconLoader.load("DIALOG_ATTENTION");
        String header = this.getProvider().dialogHeader();
        ActionItem dismissAction = new ActionItem(new PendingEventFactory(24), new ActionTarget("", ButtonStyle.PRIMARY));
        // The dialog's single action pairs a PanelItemAction carrying the caller's string with a
        // primary button labelled by the chosen button text. The separate dismissAction carries
        // PendingEventFactory(24).
        arrayList.add(new ActionItem(new PanelItemAction(string, 0), new ActionTarget(string4, ButtonStyle.PRIMARY)));
        if (arrayList.size() == 0) {
            throw new RuntimeException("SelectionDialog should have at least one action to select");
        }
        dialogs.show(new SelectionDialog(icon, header, string3, string2, arrayList, dismissAction));
    }
}
