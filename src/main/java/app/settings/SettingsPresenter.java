/*
 * Drives a settings screen whose layout and event handling depend on an integer mode fixed at
 * construction. The constructor fills the base screen's back button, labels, buttons and image
 * binder, and createState picks the view class, giving mode 0 a SettingsView with a status banner.
 * createEventStream merges click bindings, filtered image and list change streams, navigator
 * results and a fresh OrderList into one stream. Incoming events go through handleEvent to
 * handleAction, which handles mode-specific CUSTOM events and passes the rest to
 * handleCommonEvent, and the showExtras flag set by one event controls which image options and
 * date inputs are offered.
 */
package app.settings;

import subjects.OrderList;

import app.form.DateField;
import app.form.DateItemBinding;

import app.viewstate.BannerState;
import widgets.ScreenState;
import app.viewstate.StatePanel;

import app.events.AddressBuilders;

import app.screen.BaseScreen;
import app.screen.DialogEventSupplier;
import app.screen.ScreenBinder;
import app.screen.ScreenImpl;
import app.screen.ScreenItem;
import app.screen.ScreenItemBinding;

import app.base.BaseController;

import app.driver.actions.LadderAdapter;
import app.driver.actions.LadderView;
import app.driver.profile.ValueSupplier;
import app.driver.state.PendingEventFactory;

import app.commands.ApprovalEvent;
import app.commands.PayloadEvent11;
import app.events.SettingsEvent;
import app.commands.SettingsEventType;

import app.events.DocumentAction;
import app.events.DocumentEvent;

import app.identity.ui.ItemClickAction;
import app.dispatch8.ImageSourceType;

import app.input.PendingValueField;

import app.model2.UploadStatus;

import app.navigation.ScreenAction;

import app.payment.PaymentValueExtractor;

import app.presentation.dependency.DependencyExtractor;

import app.progress.ProgressMessage;

import app.resources.StringResources;

import app.consumers.EventConsumer;

import app.resources.ResourceProvider;
import app.context.ActionContext;

import commonutil.TextUtils2;

import app.core.QueryBuilder;
import app.core.QueryResult;

import session.AppInfoAdapter;
import session.AppInfoFilter;

import app.onboarding.Functions;

import app.config.Config;
import common.BaseEvent;

import app.style.MessageStyle;

import ui.binding.ButtonView;

import app.stream.EventStream;

import app.mapping.ActionMapper;

import operators.FilterOperator;
import operators.OperatorStream;

import java.util.ArrayList;
import java.util.Collection;

import reactive.hooks.AssemblyHooks;

public final class SettingsPresenter extends BaseController {
    /**
     * Assigned a new OrderList in createEventStream and merged there as one of the stream's
     * sources; it is null until that method has run.
     */
    public OrderList actionHandler;
    /**
     * Selects the screen variant: 0 and 1 have their own cases in createState and handleAction, 2
     * has a case only in handleAction and gets the ScreenImpl fallback view, and other values fall
     * back to ScreenImpl and the common handler.
     */
    public final int mode;
    /**
     * Starts true and is overwritten by event ordinal 3; when false, the ordinal 8 image menu
     * offers just view and cancel, and bindState disables the date field.
     */
    public boolean showExtras = true;

    public SettingsPresenter(Config config, int mode) {
        super(config, 1);
        // The mode is set before the view is first read, which builds it.
        this.mode = mode;
        // Strings are read once for most labels below; the following lines cast state() to
        // BaseScreen, so whatever createState returns for the current mode has to be a BaseScreen
        // or construction fails with ClassCastException.
        StringResources strings0 = this.actionContext.strings();
        ((BaseScreen)this.state()).backButton.setIcon(this.iconLoader.load("ARROW_LEFT"));
        ((BaseScreen)this.state()).backButton.setDescription(strings0.backLabel());
        ((BaseScreen)this.state()).statusField.setActive(false);
        ((BaseScreen)this.state()).statusField.setText(this.actionContext.strings().userActionLabel());
        ((BaseScreen)this.state()).subtitleField.setValue(strings0.settingsSubtitle());
        ((BaseScreen)this.state()).primaryButton.setText(strings0.saveLabel());
        ((BaseScreen)this.state()).secondaryButton.setText(strings0.requestHelpLabel());
        ((BaseScreen)this.state()).imageField.setBinder(new ScreenBinder(this));
    }

    /**
     * Mode 0 builds a SettingsView and attaches a BannerState backed by a PaymentValueExtractor
     * with code 22; modes 1, 2 and any other value get a plain ScreenImpl.
     */
    @Override
    public final ScreenState createState() {
        switch(this.mode) {
            case 0: {
                SettingsView view0 = new SettingsView(this);
                PaymentValueExtractor paymentValueExtractor0 = new PaymentValueExtractor(22);
                BannerState banner0 = new BannerState(view0, paymentValueExtractor0);
                // The banner is stored before the view is returned, because mode-0 handleAction
                // reads statusBanner for upload status updates.
                view0.statusBanner = banner0;
                return view0;
            }
            case 1: {
                return new ScreenImpl(this);
            }
        }
        return new ScreenImpl(this);
    }

    /**
     * In every mode the event is cast to DocumentEvent and forwarded to handleAction, which does
     * the mode-specific branching; an event of another type throws ClassCastException here.
     */
    @Override
    public void handleEvent(common.BaseEvent event) {
        switch(this.mode) {
            case 0: {
                this.handleAction(((DocumentEvent)event));
                return;
            }
            case 1: {
                this.handleAction(((DocumentEvent)event));
                return;
            }
        }
        this.handleAction(((DocumentEvent)event));
    }

    // Events shared by all modes, dispatched by the ordinal of the event type.
    public final void handleCommonEvent(DocumentEvent event0) {
        // Cases 0, 1, 3 and 14 unbox the payload to boolean, so a null payload there throws
        // NullPointerException, whereas cases 2, 4, 5 and 13 pass the Boolean object on unchanged.
        switch(((DocumentAction)event0.action).ordinal()) {
            case 0: {
                // True turns the back button into a close cross with the close label; false
                // restores the arrow and back label that the constructor set.
                boolean v = (boolean)(Boolean)event0.payload;
                BaseScreen screen0 = (BaseScreen)this.state();
                screen0.backButton.setIcon(this.iconLoader.load((v ? "CROSS" : "ARROW_LEFT")));
                screen0.backButton.setDescription((v ? this.actionContext.strings().closeLabel() : this.actionContext.strings().backLabel()));
                return;
            }
            // Payload true shows the editing title, false the viewing title.
            case 1: {
                ((BaseScreen)this.state()).titleField.setValue((((boolean)(Boolean)event0.payload) ? this.actionContext.strings().editingTitle() : this.actionContext.strings().viewingTitle()));
                return;
            }
            case 2: {
                // The Boolean goes unchanged to the primary button's enabled notifier; cases 4, 5
                // and 13 do the same for the status field's enabled state, the primary button's
                // visibility and the secondary button's enabled state.
                StatePanel statePanel0 = ((BaseScreen)this.state()).primaryButton;
                statePanel0.enabledNotifier.publish(((Boolean)event0.payload));
                return;
            }
            case 3: {
                // Stored first so later reads in bindState and in the ordinal 8 menu use the new
                // value; the refresh is skipped when no adapter is attached.
                this.showExtras = (boolean)(Boolean)event0.payload;
                // The adapter is cast to LadderView and then to LadderAdapter, so a non-null
                // adapter of another type throws ClassCastException.
                LadderView ladderView0 = (LadderView)((BaseScreen)this.state()).imageField.adapter;
                if(ladderView0 != null) {
                    ((LadderAdapter)ladderView0).refresh();
                }
                return;
            }
            case 4: {
                StatePanel statePanel1 = ((BaseScreen)this.state()).statusField;
                statePanel1.enabledNotifier.publish(((Boolean)event0.payload));
                return;
            }
            case 5: {
                StatePanel statePanel2 = ((BaseScreen)this.state()).primaryButton;
                statePanel2.visibleNotifier.publish(((Boolean)event0.payload));
                return;
            }
            case 6: {
                // The payload must be a Collection; it is mapped with DependencyExtractor(20)
                // through TextUtils2.map and the result replaces the image field's items.
                Collection collection0 = (Collection)event0.payload;
                ((BaseScreen)this.state()).imageField.setItems(TextUtils2.map(collection0, new DependencyExtractor(20)));
                return;
            }
            case 7: {
                StringResources strings1 = this.actionContext.strings();
                // Two-option chooser for capture or pick plus a cancel dismissal; ValueSupplier
                // codes 27 and 28 tag the two choices and 11 the dismissal, the same dismissal
                // code the other menus use.
                QueryBuilder queryBuilder5 = new QueryBuilder(3);
                queryBuilder5.addOption(new ValueSupplier(27), strings1.captureOptionLabel());
                queryBuilder5.addOption(new ValueSupplier(28), strings1.pickOptionLabel());
                queryBuilder5.setDismiss(new ValueSupplier(11), this.actionContext.strings().cancelText());
                QueryResult queryResult4 = queryBuilder5.build();
                ((BaseScreen)this.state()).navigator.show(queryResult4);
                return;
            }
            case 8: {
                // The payload decides whether removal is offered. With showExtras true and payload
                // true the menu lists view, replace, pick and remove plus cancel; with showExtras
                // false it lists view and cancel whatever the payload is.
                boolean v1 = (boolean)(Boolean)event0.payload;
                StringResources strings0 = this.actionContext.strings();
                QueryBuilder queryBuilder0 = new QueryBuilder(3);
                queryBuilder0.addOption(new ValueSupplier(23), strings0.viewOptionLabel());
                queryBuilder0.setDismiss(new ValueSupplier(11), this.actionContext.strings().cancelText());
                if(this.showExtras) {
                    queryBuilder0.addOption(new ValueSupplier(24), strings0.replaceOptionLabel());
                    queryBuilder0.addOption(new ValueSupplier(25), strings0.pickOptionLabel());
                    if(v1) {
                        queryBuilder0.addOption(new ValueSupplier(26), strings0.removeOptionLabel());
                    }
                }
                QueryResult queryResult0 = queryBuilder0.build();
                ((BaseScreen)this.state()).navigator.show(queryResult0);
                return;
            }
            case 9: {
                // A CAMERA source gets the camera permission message; any other source, including
                // a null payload, gets the media message.
                ImageSourceType mediaSource0 = (ImageSourceType)event0.payload;
                StringResources strings2 = this.actionContext.strings();
                QueryBuilder queryBuilder1 = new QueryBuilder(3);
                queryBuilder1.title = strings2.permissionTitle();
                queryBuilder1.message = (mediaSource0 == ImageSourceType.CAMERA ? strings2.cameraPermissionMessage() : strings2.mediaPermissionMessage());
                queryBuilder1.addOption(new ValueSupplier(29), this.getComponent().openLabel());
                queryBuilder1.setDismiss(new ValueSupplier(11), strings2.cancelText());
                QueryResult queryResult1 = queryBuilder1.build();
                ((BaseScreen)this.state()).navigator.show(queryResult1);
                return;
            }
            case 10: {
                // The event is handed to the navigation host through EventConsumer with code 8
                // when one is present; otherwise nothing happens.
                this.navigationHost().ifPresent(new EventConsumer(event0, 8));
                return;
            }
            case 11: {
                // Confirmation dialog whose confirm option uses DialogEventSupplier(0) rather than
                // a ValueSupplier, and whose dismissal shows the dismiss label instead of the
                // cancel text.
                StringResources strings3 = this.actionContext.strings();
                QueryBuilder queryBuilder2 = new QueryBuilder(3);
                queryBuilder2.title = strings3.confirmTitle();
                queryBuilder2.message = strings3.confirmMessage();
                queryBuilder2.addOption(new DialogEventSupplier(0), strings3.confirmLabel());
                queryBuilder2.setDismiss(new ValueSupplier(11), strings3.dismissLabel());
                QueryResult queryResult2 = queryBuilder2.build();
                ((BaseScreen)this.state()).navigator.show(queryResult2);
                return;
            }
            case 13: {
                StatePanel statePanel3 = ((BaseScreen)this.state()).secondaryButton;
                statePanel3.enabledNotifier.publish(((Boolean)event0.payload));
                return;
            }
            case 14: {
                // True sets a pending progress message built from the strings, false clears it;
                // mode-0 handleAction case 2 does the same on the SettingsView.
                if((boolean)(Boolean)event0.payload) {
                    PendingValueField pendingValueField0 = ((BaseScreen)this.state()).pendingValue;
                    StringResources strings4 = this.actionContext.strings();
                    pendingValueField0.setPending(new ProgressMessage(strings4, 1));
                    return;
                }
                ((BaseScreen)this.state()).pendingValue.clearPending();
                return;
            }
            case 15: {
                if(event0.payload == null) {
                    this.getProvider();
                    new ArrayList<>();
                    this.iconLoader.load("IC_PERSONAL_INFORMATION");
                    throw null;
                }
                throw new ClassCastException();
            }
            // Ordinal 12 has no case and, like any ordinal above 15, lands here and is ignored.
            default: {
                return;
            }
        }
    }

    /**
     * Each call assigns a new OrderList to actionHandler and merges that new list into the stream
     * it returns, together with the click bindings and the image, list and navigator sources.
     */
    @Override
    public final EventStream createEventStream() {
        this.actionHandler = new OrderList();
        AddressBuilders addressBuilders0 = new AddressBuilders(this, new ActionMapper(3));
        BaseScreen screen0 = (BaseScreen)this.state();
        // Clicks on the four screen controls are turned into EXIT, USER_ACTION, SAVE and
        // REQUEST_HELP actions through AddressBuilders with ActionMapper(3).
        addressBuilders0.bindClick(screen0.backButton, app.actions.ActionType.EXIT);
        addressBuilders0.bindClick(screen0.statusField, app.actions.ActionType.USER_ACTION);
        addressBuilders0.bindClick(screen0.primaryButton, app.actions.ActionType.SAVE);
        addressBuilders0.bindClick(screen0.secondaryButton, app.actions.ActionType.REQUEST_HELP);
        // Image events are mapped by the adapter, then kept by the binder (a filter) and filtered
        // again before merging.
        OrderList orderList0 = screen0.imageField.events;
        // Code 20 is shared by the image adapter and the final image filter, just as 21 is shared
        // by the two list filter stages below.
        int v = 20;
        AppInfoAdapter appInfoAdapter0 = new AppInfoAdapter(v);
        EventStream imageEvents = AssemblyHooks.onAssembly(new OperatorStream(orderList0, appInfoAdapter0, 5));
        ScreenBinder screenBinder0 = new ScreenBinder(this);
        EventStream imageActions = AssemblyHooks.onAssembly(new FilterOperator(imageEvents, screenBinder0, 5));
        AppInfoFilter appInfoFilter0 = new AppInfoFilter(v);
        EventStream imageFiltered = AssemblyHooks.onAssembly(new FilterOperator(imageActions, appInfoFilter0, 3));
        addressBuilders0.merge(imageFiltered);
        // List changes take the same three-stage shape as image events: Functions(20) maps them,
        // then AppInfoAdapter(21) and AppInfoFilter(21) filter them before merging.
        io.reactivex.rxjava3.subjects.PublishSubject orderList1 = screen0.listField.changes;
        Functions functions0 = new Functions(20);
        EventStream listEvents = AssemblyHooks.onAssembly(new OperatorStream(orderList1, functions0, 5));
        AppInfoAdapter appInfoAdapter1 = new AppInfoAdapter(21);
        EventStream listActions = AssemblyHooks.onAssembly(new FilterOperator(listEvents, appInfoAdapter1, 3));
        AppInfoFilter appInfoFilter1 = new AppInfoFilter(21);
        EventStream listFiltered = AssemblyHooks.onAssembly(new FilterOperator(listActions, appInfoFilter1, 3));
        addressBuilders0.merge(listFiltered);
        // Navigator results and actionHandler are merged as further sources before build()
        // combines everything into one stream.
        addressBuilders0.merge(screen0.navigator.results);
        addressBuilders0.merge(this.actionHandler);
        return addressBuilders0.build();
    }

    /**
     * Binds one ScreenItem to a date row: a required item shows a date field, enabled only while
     * showExtras is true, plus a hint button chosen by the item's flags, while a non-required item
     * hides both views.
     */
    public final void bindState(ScreenItem screenItem0, ScreenItemBinding binding0) {
        boolean z = screenItem0.required;
        Long long0 = screenItem0.timestamp;
        if(z) {
            DateItemBinding itemBinding0 = (DateItemBinding)binding0;
            DateField dateField0 = itemBinding0.inputField;
            dateField0.setEnabled(this.showExtras);
            ButtonView buttonView0 = itemBinding0.buttonView;
            dateField0.setVisible(true);
            ActionContext actionContext0 = this.actionContext;
            // A null timestamp shows the provider's select label instead of a formatted date; a
            // timestamp of 0L is still formatted, because only null counts as unset.
            if(long0 != null) {
                dateField0.setText(actionContext0.getDateFormats().dateFormat.format(long0));
            }
            else {
                dateField0.setText(this.getProvider().selectLabel());
            }
            // The click action receives code 5, this presenter and the item being bound.
            dateField0.setOnClick(new ItemClickAction(5, this, screenItem0));
            // Hint order: an enabled item without a date shows the required-date hint; failing
            // that, an item with hasAction shows the action hint; otherwise the button is hidden
            // with a null message. For example enabled true and timestamp null gives the required
            // hint even when hasAction is true.
            if(screenItem0.enabled && long0 == null) {
                String s1 = actionContext0.strings().dateRequiredHint();
                // getClass() throws NullPointerException when the binding has no button view,
                // before any message is set.
                buttonView0.getClass();
                buttonView0.setMessage(s1);
                buttonView0.setVisible(true);
                return;
            }
            if(screenItem0.hasAction) {
                String s2 = actionContext0.strings().dateActionHint();
                buttonView0.getClass();
                buttonView0.setMessage(s2);
                buttonView0.setVisible(true);
                return;
            }
            buttonView0.getClass();
            buttonView0.setMessage(null);
            buttonView0.setVisible(false);
            return;
        }
        // Non-required items cast the binding as well, so a binding that is not a DateItemBinding
        // throws ClassCastException here too.
        DateItemBinding itemBinding1 = (DateItemBinding)binding0;
        itemBinding1.inputField.setVisible(false);
        itemBinding1.buttonView.setVisible(false);
    }

    /**
     * Modes 0 and 2 intercept CUSTOM events and unpack the nested event; every other action, and
     * every event in mode 1 or an unknown mode, goes to handleCommonEvent.
     */
    public void handleAction(DocumentEvent event0) {
        switch(this.mode) {
            case 0: {
                if(event0.action == DocumentAction.CUSTOM) {
                    // A CUSTOM payload must be a SettingsEvent whose action is an ApprovalCommand;
                    // that action's ordinal picks the update and its payload is the value, and
                    // ordinals above 3 fall through and are ignored.
                    BaseEvent event1 = (SettingsEvent)event0.payload;
                    Enum enum0 = event1.action;
                    Object object0 = event1.payload;
                    int v1 = ((app.commands.ApprovalCommand)enum0).ordinal();
                    ActionContext actionContext1 = this.actionContext;
                    // Each case below casts this state to SettingsView, which relies on
                    // createState returning a SettingsView when mode is 0.
                    ScreenState screenState0 = (ScreenState) this.state();
                    switch(v1) {
                        // True shows the active user-action label, false the plain label the
                        // constructor set.
                        case 0: {
                            ((SettingsView)screenState0).statusField.setText((((Boolean)object0).booleanValue() ? actionContext1.strings().userActionActiveLabel() : actionContext1.strings().userActionLabel()));
                            return;
                        }
                        case 1: {
                            // Upload status ordinals 0 and 1 give normal pending and processing
                            // text, 2 success text and 3 error text; a null status, or an ordinal
                            // above 3, leaves the text null so the banner is hidden.
                            UploadStatus uploadStatus0 = (UploadStatus)object0;
                            ResourceProvider resourceProvider0 = this.getComponent();
                            String s = null;
                            MessageStyle v2 = null;
                            if(uploadStatus0 != null) {
                                int v3 = uploadStatus0.ordinal();
                                v2 = MessageStyle.NORMAL;
                                if(v3 == 0) {
                                    v2 = MessageStyle.NORMAL;
                                    s = resourceProvider0.statusPendingText();
                                }
                                else if(v3 == 1) {
                                    v2 = MessageStyle.NORMAL;
                                    s = resourceProvider0.statusProcessingText();
                                }
                                else if(v3 == 2) {
                                    v2 = MessageStyle.SUCCESS;
                                    s = resourceProvider0.statusSuccessText();
                                }
                                else if(v3 == 3) {
                                    v2 = MessageStyle.ERROR;
                                    s = resourceProvider0.statusErrorText();
                                }
                            }
                            BannerState banner0 = ((SettingsView)screenState0).statusBanner;
                            banner0.setText(s);
                            // Visibility follows the text; the style is still applied, as null
                            // when the status was null and NORMAL for an unknown ordinal.
                            banner0.setVisible((s == null ? false : true));
                            banner0.setStyle(v2);
                            return;
                        }
                        case 2: {
                            // Same pending toggle as common ordinal 14, applied to the
                            // SettingsView's pending field.
                            if(((Boolean)object0).booleanValue()) {
                                PendingValueField pendingValueField0 = ((SettingsView)screenState0).pendingValue;
                                StringResources strings0 = actionContext1.strings();
                                pendingValueField0.setPending(new ProgressMessage(strings0, 1));
                                return;
                            }
                            ((SettingsView)screenState0).pendingValue.clearPending();
                            return;
                        }
                        case 3: {
                            ResourceProvider resourceProvider1 = this.getComponent();
                            // Unsaved-changes dialog with two options and no dismissal set here:
                            // PendingEventFactory 26 under the cancel text and 27 under the
                            // continue label.
                            QueryBuilder queryBuilder0 = new QueryBuilder(3);
                            queryBuilder0.title = resourceProvider1.unsavedTitle();
                            queryBuilder0.message = resourceProvider1.unsavedMessage();
                            queryBuilder0.addOption(new PendingEventFactory(26), actionContext1.strings().cancelText());
                            queryBuilder0.addOption(new PendingEventFactory(27), actionContext1.strings().continueLabel());
                            QueryResult queryResult1 = queryBuilder0.build();
                            ((SettingsView)screenState0).navigator.show(queryResult1);
                            return;
                        }
                    }
                    return;
                }
                this.handleCommonEvent(event0);
                return;
            }
            case 1: {
                this.handleCommonEvent(event0);
                return;
            }
            case 2: {
                if(event0.action == DocumentAction.CUSTOM) {
                    // Mode 2 shows the approval dialog when the nested event's ordinal is 0 and
                    // drops other nested events, so a CUSTOM event here never reaches
                    // handleCommonEvent; the state is cast to ScreenImpl, which createState
                    // returns for mode 2.
                    if(((Enum)((PayloadEvent11)event0.payload).event).ordinal() == 0) {
                        ActionContext actionContext0 = this.actionContext;
                        ResourceProvider resourceProvider2 = this.getComponent();
                        QueryBuilder queryBuilder1 = new QueryBuilder(3);
                        queryBuilder1.setDismiss(new ValueSupplier(11), actionContext0.strings().cancelText());
                        queryBuilder1.title = resourceProvider2.approvalTitle();
                        queryBuilder1.message = resourceProvider2.approvalMessage();
                        queryBuilder1.addOption(new DialogEventSupplier(10), resourceProvider2.selectLabel());
                        QueryResult queryResult0 = queryBuilder1.build();
                        ((ScreenImpl)this.state()).navigator.show(queryResult0);
                    }
                }
                else {
                    this.handleCommonEvent(event0);
                }
                return;
            }
            // Unknown modes send every event to the common handler, CUSTOM included.
            default: {
                this.handleCommonEvent(event0);
            }
        }
    }
}
