/*
 * Turns one controller into twenty screen variants, chosen by the screenType integer given to the
 * constructor: types 0 to 18 have their own branches and any other value takes the default branch.
 * createState builds that type's state object and ties each widget field to a mapper object.
 * createEventStream and createExtraStream turn clicks, edits and dialog results on those fields
 * into action events. handleEvent goes the other way: it casts each message to the type's event
 * class and switches on the action ordinal to set texts, visibility, enabled or loading flags, or
 * to open dialogs. All of them cast the shared this.state to the class createState builds for the
 * same type, so the branches must stay matched.
 */
package app.binding;

import app.actions.ActionConsumer;
import app.address.AddressState;
import app.alerts.ResourceAction;
import app.alerts.SelectionDialogs;
import app.base.BaseController;
import app.dispatch8.ImageSourceType;
import app.capture.FunctionAdapter;
import app.checkout.CheckoutKind;
import app.checkout.CheckoutState;
import app.comment.CommentState;
import app.commands.AmountEvent;
import app.commands.CheckoutEventHolder;
import app.commands.CloseEventHolder;
import app.commands.DriverEvent;
import app.commands.DriverScreenEvent;
import app.commands.DriverRouteEvent;
import app.commands.ContactSearchEvent;
import app.commands.ItemsEvent;
import app.commands.ItemsEventHolder;
import app.commands.ListEventKind;
import app.commands.MessageEvent;
import app.commands.MessageKind;
import app.commands.OnboardingEvent;
import app.commands.OnboardingEventHolder;
import app.commands.PayloadEvent13;
import app.commands.PayloadEvent15;
import app.commands.PayloadEvent20;
import app.commands.PayloadEvent21;
import app.commands.PayloadEvent22;
import app.commands.PaymentEventHolder;
import app.commands.TransferEvent;
import app.commands.PaymentKind;
import app.commands.PhotoEventHolder;
import app.commands.ImageEvent;
import app.commands.ProviderEventHolder;
import app.commands.ProviderKind;
import app.commands.SubscriptionInfo;
import app.commands.ReviewEvent;
import app.commands.ReviewKind;
import app.commands.ShareEvent;
import app.commands.ShareKind;
import app.commands.SharedEventHolder;
import app.commands.SubscriptionInfoEvent;
import app.commands.SyncMode;
import app.commands.TimeCheckEvent;
import app.commands.TimeSettingsEventHolder;
import app.commands.TimeCommand;
import app.commands.TimeZoneInfo;
import presentation.ViewEvent;
import app.commands.ViewEventWithKind;
import app.commands.SubscriptionsEvent;
import app.commands.ViewKind2;
import commonutil.ScaleConstants;
import commonutil.TextUtils2;
import app.config.Config;
import common.BaseEvent;
import app.consumers.EventConsumer;
import app.dialog.ActionTarget;
import app.resources2.ButtonStyle;
import app.dialog.actions.ActionItem;
import app.dialogs.InfoDialog;
import app.core.QueryBuilder;
import app.core.QueryResult;
import app.dialogs.SelectionDialog;
import app.driver.mapping.ActivityBinderFunction;
import app.driver.mapping.DriverRouteState;
import app.driver.profile.ValueSupplier;
import app.driver.state.DriverStateHolder;
import app.driver.state.PendingEventFactory;
import app.driver.ui2.DriverBaseState;
import app.driver.ui2.RepositorySupplier;
import app.driver.ui2.ServiceSupplier;
import app.driver.ui2.SupplierPair;
import app.driver.ui2.TimeFormatSupplier;
import app.driver.ui2.ViewStateMapper;
import app.errors.ErrorTexts;
import app.events.AddressBuilders;
import app.fields.EventFieldFactory;
import app.money.CurrencyFormatHelper;
import app.format.FieldExtractor;
import app.format.DateFormats;
import app.money.NumberFormatter;
import app.format.PeriodFormatter;
import app.format.ValueTextSupplier;
import app.functions.ValueConsumer;
import app.functions.ValueMapper;
import app.geo.GeoConverters;
import app.icons.IconLoader;
import app.phone.IconResource;
import app.info.InfoState;
import app.input.DialogHostPresenter;
import app.input.LayoutPresenter;
import app.ui.bindings.ProgressOverlay;
import app.input.TextInputBase;
import app.input.ValueField;
import app.likes.LikeInfo;
import app.list.ListScroller;
import app.list.position.TimezoneIndex;
import app.lists.MapState;
import app.resources.ResourceProvider;
import app.geo.GeoService;
import app.driver.lookup.MainActivityAccessor;
import app.mapping.FunctionFactory;
import app.mapping.SwitchMapper;
import app.media.ImageRef;
import app.messaging2.MessagingState;
import app.model2.FundsStatus;
import app.model2.PaymentFailure;
import app.model2.PlaceRefModel;
import app.model2.RequestParams;
import app.model2.RouteParams;
import app.model2.RouteRef;
import app.model2.ScheduleKind;
import app.model2.TripDetails;
import app.model2.VerificationError;
import app.model2.VisitType;
import app.money.AmountFormatter;
import app.onboarding.OnboardingState;
import app.core.ViewFieldGetter;
import app.payment.PaymentState;
import app.payments.CancellationInfo;
import app.payments.CancellationReason;
import payments.CurrencyCode;
import payments.LocationRequest;
import app.payments.PaymentMethodStatus;
import app.photo.PhotoState;
import app.ui3.ViewFieldExtractor;
import app.pictures.Picture;
import app.driver.list.ActionFactory;
import app.profile.ProfileItemFactory;
import app.profileedit.ProfileState;
import app.rating.RatingState;
import app.reactive.EmptyStream;
import app.reactive.PeekingStream;
import app.reactive.TransformStream;
import app.core2.ResourceHub;
import app.review.ReviewItemFunction;
import app.review.events.ClickEventMapper;
import app.review.events.RetryEventMapper;
import app.review.events.ReviewEventMapper;
import app.reviews.ReviewState;
import app.route.actions.RouteActionFactory;
import app.route.fields.RouteFieldFactory;
import app.routes.RouteRequestFactory;
import app.rx.EventSource;
import app.stream.EventStream;
import app.rx.StreamDefaults;
import hooks.Hooks;
import app.screen.BuilderCallback;
import app.screen.ScreenViewModel;
import app.screenevents.ScreenEventFactory;
import app.screens.ScreenActionFactory;
import app.settings.DialogActionFactory;
import app.signals.SignalSource;
import app.state.ScreenStateMapper;
import app.stats.ItemValue;
import app.stats.PositionSummary;
import app.stats.ReviewInfo;
import app.stats.StopKind;
import app.stats.ViewPayload;
import app.streams.NoOpAction;
import app.streams.StreamFunctions;
import app.resources.StringResources;
import app.text.NumberTexts;
import app.time.TimeChangeListener;
import app.time.TimeState;
import app.timecheck.TimeCheckState;
import app.ui.TaggedRunnable;
import app.ui.event.AboutAction;
import app.ui.event.AccountSettingsAction;
import app.ui.event.AmountEditAction;
import app.ui.event.AmountPromptAction;
import app.ui.event.BackAction;
import app.ui.event.CloseAction;
import app.ui.event.CommentAction;
import app.ui.event.DismissAction;
import app.ui.event.DriverHomeAction;
import app.ui.event.ItemPickerAction;
import app.ui.event.ProfileEditAction;
import app.ui.event.ProviderSelectAction;
import app.ui.event.RecipientSearchAction;
import app.ui.event.SessionAction;
import app.ui.event.StripeOnboardingAction;
import app.ui.event.TimeCheckAction;
import app.ui.event.TimePickerAction;
import app.ui.event.TransferDetailsAction;
import app.ui.event.TryItAction;
import app.ui.fields.ActionField;
import app.ui.fields.AmountInputField;
import widgets.ScreenState;
import app.ui.fields.ButtonField;
import app.ui.fields.ChoiceField;
import app.ui.fields.DialogHost;
import app.ui.fields.IconFieldView;
import app.ui.fields.ImageField;
import state.StateSummary;
import state.StateView;
import app.ui.fields.TextFieldView;
import app.ui.fields.TimePickerField;
import app.values.ValueFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Each overridden method switches on screenType. A new screen needs a matching case in
 * createState, createEventStream and handleEvent, because an unmatched value quietly takes the
 * default branch in each, and that branch builds and expects a CheckoutState.
 */
public final class ScreenPresenter extends BaseController {
    /**
     * Set once in the constructor and read by every switch. Values outside 0 to 18, negatives
     * included, are handled as the default screen rather than rejected.
     */
    public final int screenType;

    /**
     * The field is assigned only after super(...) returns, so any overridden method reached from
     * inside the base constructor would still read screenType as 0.
     */
    public ScreenPresenter(Config config, int screenType) {
        // The literal 2 is passed for every screen type; only screenType tells the variants apart.
        super(config, 2);
        this.screenType = screenType;
    }

    /**
     * Fills the subscription screen (type 11) from a SHOW_SUBSCRIPTION_INFO event; any other
     * action on a PayloadEvent21 is ignored, and a message of another class fails the cast. The
     * main-plan and extra-plan panels are shown independently, each with its own day counter and
     * action rows, and emptyView is shown only when neither plan exists. For example, mainPlan set
     * and extraPlan null shows the main panel, hides the extra one, sets extraPlanDate to null and
     * sets extraPlanActions to an empty list.
     */
    private final void bindSubscriptionInfo(BaseEvent message) {
        BaseEvent event = (PayloadEvent21) message;
        // The action is an enum constant, so an identity comparison is enough. On this action a
        // null payload would throw at the data.details read just below.
        if (event.action == SubscriptionInfoEvent.SHOW_SUBSCRIPTION_INFO) {
            SubscriptionInfo data = (SubscriptionInfo) event.payload;
            TripDetails info = data.details;
            Integer extraDays = data.extraDays;
            Integer mainDays = data.mainDays;
            // A plan counts as present whenever its object is non-null. None of its fields are
            // checked here, so a plan object with every field empty still shows its panel.
            boolean mainVisible;
            if (info.mainPlan != null) {
                mainVisible = true;
            } else {
                mainVisible = false;
            }
            boolean extraVisible;
            if (info.extraPlan != null) {
                extraVisible = true;
            } else {
                extraVisible = false;
            }
            // emptyView is set to the exact opposite of anyVisible. With both plans null it is the
            // only visible part, and both action lists are reset to Collections.EMPTY_LIST.
            boolean anyVisible = mainVisible || extraVisible;
            // This cast relies on this.state being the DriverBaseState that createState builds for
            // type 11.
            DriverBaseState target = (DriverBaseState) this.state;
            ActionField emptyView = target.emptyView;
            StateView extraDaysView = target.extraPlanDays;
            StateView mainDaysView = target.mainPlanDays;
            emptyView.setVisible(!anyVisible);
            target.mainPlanPanel.setVisible(mainVisible);
            // The day-count text is replaced only for a non-null count, but visibility is always
            // recomputed. A null count therefore hides the view while it keeps its previous text.
            // A count of 30 goes through String.valueOf and reaches countLabel as "30".
            if (mainDays != null) {
                mainDaysView.setValue(getComponent().countLabel(String.valueOf(mainDays)));
            }
            mainDaysView.setVisible(mainDays != null);
            StateSummary mainActions = target.mainPlanActions;
            List actions;
            // Main-plan rows start from buildSubscriptionActions and can gain two more: a
            // bonus-days row when bonusDays is positive, then an expiry row when the plan has
            // renewalInfo. buildSubscriptionActions already adds a renewal row under the same
            // condition, so a plan with renewalInfo gets both rows, with the expiry row last.
            if (mainVisible) {
                RequestParams plan = info.mainPlan;
                long expiresAt = info.expiresAt;
                Integer bonusDays = info.bonusDays;
                ArrayList planActions = buildSubscriptionActions(plan);
                actions = planActions;
                // A null bonus and a bonus of 0 both skip the row. With bonusDays 3 a row is
                // added, and its text supplier receives the boxed 3 together with mode 10.
                if (bonusDays != null && bonusDays.intValue() > 0) {
                    planActions.add(new SupplierPair(new ServiceSupplier(this, 0),
                            new ValueTextSupplier(10, this, bonusDays)));
                }
                // The expiry row formats info.expiresAt, which is a field of the trip details and
                // not of the plan itself.
                if (plan.renewalInfo != null) {
                    planActions.add(new SupplierPair(new ServiceSupplier(this, 3),
                            new TimeFormatSupplier(this, expiresAt, 0)));
                }
            } else {
                // Collections.EMPTY_LIST is an immutable shared list. Code that later reads
                // mainPlanActions must not add to the value it gets in this case.
                actions = Collections.EMPTY_LIST;
            }
            mainActions.setValue(actions);
            target.extraPlanPanel.setVisible(extraVisible);
            ValueField extraDate = target.extraPlanDate;
            String dateText;
            // The extra plan's date uses the same info.expiresAt as the main plan's expiry row. It
            // is formatted with the shared fullDateFormat and then wrapped by validUntil.
            if (extraVisible) {
                ResourceProvider provider = getComponent();
                DateFormats formatters = this.actionContext.getDateFormats();
                long expiresAt = info.expiresAt;
                dateText = provider.validUntil(formatters.fullDateFormat.format(Long.valueOf(expiresAt)));
            } else {
                dateText = null;
            }
            // When the extra plan is absent, the date value is set to null rather than left with
            // old text; extraPlanDate itself gets no visibility call here.
            extraDate.setValue(dateText);
            // Both conditions gate the text and the visibility together. An extraDays value
            // without an extra plan is ignored, and the counter stays hidden.
            if (extraVisible && extraDays != null) {
                extraDaysView.setValue(getComponent().countLabel(String.valueOf(extraDays)));
            }
            extraDaysView.setVisible(extraVisible && extraDays != null);
            StateSummary extraActions = target.extraPlanActions;
            List extraList;
            // Whenever the extra plan is shown, its rows end with one more pair built from
            // ServiceSupplier mode 4 and RepositorySupplier mode 2, added after the shared plan
            // rows.
            if (extraVisible) {
                RequestParams plan = info.extraPlan;
                ArrayList planActions = buildSubscriptionActions(plan);
                extraList = planActions;
                planActions.add(new SupplierPair(new ServiceSupplier(this, 4),
                        new RepositorySupplier(this, plan, 2)));
            } else {
                extraList = Collections.EMPTY_LIST;
            }
            extraActions.setValue(extraList);
        }
    }

    /**
     * Handles the time-check screen (type 12). The TimeCheckEvent ordinal picks the branch through
     * nested ifs, with the code for each ordinal following its own test, so the handling for
     * ordinal 0 sits at the very bottom. Ordinal 5 uses the navigation host, 4 toggles loading, 3
     * shows or clears an error, 2 sets the offset text, 1 formats the server time and 0 sets the
     * sync-mode text. Ordinals above 5 return without touching the state.
     */
    private final void bindSettingsState(BaseEvent message) {
        BaseEvent event = (PayloadEvent13) message;
        Enum type = event.action;
        Object payload = event.payload;
        // Branching on ordinal() ties behaviour to the declaration order of TimeCheckEvent's
        // constants. Inserting or reordering a constant moves the meaning of every later branch
        // without any compile error.
        int ordinal = ((TimeCheckEvent) type).ordinal();
        String text = null;
        ScreenState state = (ScreenState) this.state;
        // visible is never reassigned, so the ternaries below reduce to setVisible(payload !=
        // null). text stays null and is the fallback value for the error and sync-mode views.
        boolean visible = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                return;
                            }
                            // Ordinal 5 changes no view state. It only hands an ActionConsumer
                            // built with 3 to whatever navigationHost() yields.
                            navigationHost().ifPresent(new ActionConsumer(3));
                            return;
                        }
                        // Unboxing into loadingValue throws NullPointerException for a null
                        // payload before any widget changes. With true, the action button shows
                        // loading and verifyButton is disabled; false reverses both.
                        Boolean loading = (Boolean) payload;
                        boolean loadingValue = loading;
                        TimeCheckState timeCheck = (TimeCheckState) state;
                        timeCheck.actionButton.loading.accept(loading);
                        timeCheck.verifyButton.setEnabled(!loadingValue);
                        return;
                    }
                    // A null error hides errorText and sets its value to text, which is still null
                    // at this point. A non-null error is wrapped by timeError, shown, and made
                    // visible.
                    String error = (String) payload;
                    TimeCheckState timeCheck = (TimeCheckState) state;
                    timeCheck.errorText.setVisible(error == null ? false : visible);
                    timeCheck.errorText.setValue(error != null ? getComponent().timeError(error) : text);
                    return;
                }
                ((TimeCheckState) state).offsetText.setValue(getComponent().timeOffset((String) payload));
                return;
            }
            // Ordinal 1 carries a TimeZoneInfo. A null one hides serverTimeText and clears its
            // value through the setValue(null) at the end of this branch.
            TimeZoneInfo timeInfo = (TimeZoneInfo) payload;
            StateView serverTimeView = ((TimeCheckState) state).serverTimeText;
            serverTimeView.setVisible(timeInfo == null ? false : visible);
            if (timeInfo != null) {
                DateFormats formatters = this.actionContext.getDateFormats();
                long serverTime = timeInfo.serverTime;
                // getAvailableIDs(int) takes a raw UTC offset in milliseconds and returns the zone
                // IDs with that raw offset; the offset is narrowed to int first. For an offset of
                // 3600000, the first matching ID is used to format serverTime. When no ID matches,
                // the array is empty and the time is formatted in whatever zone the shared
                // timeFormat already has.
                String[] availableIDs = TimeZone.getAvailableIDs((int) timeInfo.offset);
                String timeText;
                if (availableIDs.length > 0) {
                    // timeFormat comes from the shared resources.getDateFormats() set. Its zone is
                    // therefore saved here and put back right after formatting. Without the
                    // restore, every later use of timeFormat would print times in the server's
                    // zone.
                    TimeZone timeZone = formatters.timeFormat.getTimeZone();
                    formatters.timeFormat.setTimeZone(TimeZone.getTimeZone(availableIDs[0]));
                    timeText = formatters.timeFormat.format(Long.valueOf(serverTime));
                    formatters.timeFormat.setTimeZone(timeZone);
                } else {
                    // This is the case where no zone has that raw offset: serverTime is formatted
                    // without changing the formatter's zone at all.
                    timeText = formatters.timeFormat.format(Long.valueOf(serverTime));
                }
                serverTimeView.setValue(getComponent().serverTime(timeText));
                return;
            }
            serverTimeView.setValue(null);
            return;
        }
        // Ordinal 0 maps SyncMode ordinal 0 to autoTimeMode and ordinal 1 to manualTimeMode. A
        // null mode, or any later constant, leaves text null, which clears syncModeText.
        SyncMode mode = (SyncMode) payload;
        ValueField modeView = ((TimeCheckState) state).syncModeText;
        if (mode != null) {
            int modeOrdinal = mode.ordinal();
            if (modeOrdinal != 0) {
                if (modeOrdinal == 1) {
                    text = getComponent().manualTimeMode();
                }
            } else {
                text = getComponent().autoTimeMode();
            }
        }
        modeView.setValue(text);
    }

    /**
     * Handles the profile-edit screen (type 14) by PaymentKind ordinals 0 to 10. In order, these
     * cover loading, the photo, the name, the license, a photo-source menu, navigation, a
     * permission prompt, a license field error, and three message dialogs. Branches that touch the
     * state cast it to ProfileState. Ordinals above 10 fall to default and change nothing.
     */
    private final void bindPaymentState(BaseEvent message) {
        BaseEvent event = (PayloadEvent15) message;
        Enum type = event.action;
        Object payload = event.payload;
        int ordinal = ((PaymentKind) type).ordinal();
        // primary styles the single OK button of the message dialogs in ordinals 8 and 10.
        ButtonStyle primary = ButtonStyle.PRIMARY;
        app.context.ActionContext resources = this.actionContext;
        ScreenState state = (ScreenState) this.state;
        switch (ordinal) {
            case 0:
                {
                    // The same Boolean goes to the action button's loading consumer and,
                    // unchanged, to setEnabled on that button and on the photo, edit-photo, name
                    // and license widgets. Those widgets are therefore enabled exactly when the
                    // flag is true.
                    Boolean loading = (Boolean) payload;
                    ProfileState profile = (ProfileState) state;
                    profile.actionButton.loading.accept(loading);
                    profile.actionButton.setEnabled(loading);
                    profile.photoField.setEnabled(loading);
                    profile.editPhotoButton.setEnabled(loading);
                    profile.nameInput.setEnabled(loading);
                    profile.licenseInput.setEnabled(loading);
                    return;
                }
            case 1:
                {
                    // A null picture clears photoField and labels the edit button with addPhoto.
                    // Any non-null picture labels it with changePhoto.
                    Picture picture = (Picture) payload;
                    ProfileState profile = (ProfileState) state;
                    profile.photoField.setValue(picture);
                    profile.editPhotoButton.setValue(picture != null
                            ? resources.strings().changePhoto()
                            : resources.strings().addPhoto());
                    return;
                }
            case 2:
                ((ProfileState) state).nameInput.setText((String) payload);
                return;
            case 3:
                ((ProfileState) state).licenseInput.setText((String) payload);
                return;
            case 4:
                {
                    // Unboxing canDelete throws on a null payload. The menu gets a cancel dismiss
                    // plus take-photo and choose-photo options, and a delete option only when
                    // canDelete is true. False therefore yields two options and true yields three.
                    boolean canDelete = (Boolean) payload;
                    StringResources strings = resources.strings();
                    QueryBuilder query = new QueryBuilder(3);
                    query.setDismiss(new ValueSupplier(11), strings.cancelText());
                    query.addOption(new ValueSupplier(6), strings.takePhoto());
                    query.addOption(new ValueSupplier(7), strings.choosePhoto());
                    if (canDelete) {
                        query.addOption(new ValueSupplier(8), strings.deletePhoto());
                    }
                    ((ProfileState) state).dialogs.show(query.build());
                    return;
                }
            // Ordinal 5 passes the whole event, not just its payload, to navigationHost() through
            // an EventConsumer built with 1.
            case 5:
                navigationHost().ifPresent(new EventConsumer(event, 1));
                return;
            case 6:
                {
                    // Only ImageSourceType.CAMERA gets the camera permission text; any other
                    // source, null included, gets the gallery text. The dialog offers an
                    // open-settings option backed by ValueSupplier(5) and a cancel dismiss.
                    ImageSourceType source = (ImageSourceType) payload;
                    StringResources strings = resources.strings();
                    QueryBuilder query = new QueryBuilder(3);
                    query.title = strings.photoSourceTitle();
                    query.message = source == ImageSourceType.CAMERA
                            ? strings.cameraPermissionMessage()
                            : strings.galleryPermissionMessage();
                    query.addOption(new ValueSupplier(5), resources.strings().openSettings());
                    query.setDismiss(new ValueSupplier(11), strings.cancelText());
                    QueryResult dialog = query.build();
                    ((ProfileState) state).dialogs.show(dialog);
                    return;
                }
            // licenseHint is set as the license field's error before focus moves to that field.
            case 7:
                {
                    ProfileState profile = (ProfileState) state;
                    profile.licenseInput.setError(getComponent().licenseHint());
                    profile.licenseInput.requestFocus();
                    return;
                }
            case 8:
                {
                    // The error text comes from ErrorTexts.forVerification, with the
                    // VerificationError payload and null as its third argument. The dialog has one
                    // primary OK button backed by ValueSupplier(11), the same supplier several
                    // other dialogs in this class use.
                    DialogHost dialogs = ((ProfileState) state).dialogs;
                    ValueSupplier okAction = new ValueSupplier(11);
                    String ok = resources.strings().okText();
                    ActionItem action = new ActionItem(okAction, new ActionTarget(ok, primary));
                    SelectionDialogs.showMessage(resources.strings().errorTitle(),
                            ErrorTexts.forVerification(resources.strings(), (VerificationError) payload, null),
                            action, dialogs);
                    return;
                }
            case 9:
                {
                    // A confirmation dialog with errorTitle and licenseMessage, a continue option
                    // backed by ValueSupplier(4) and a cancel dismiss. Unlike ordinal 8, it is
                    // built with QueryBuilder rather than SelectionDialogs.showMessage.
                    DialogHost dialogs = ((ProfileState) state).dialogs;
                    QueryBuilder query = new QueryBuilder(3);
                    query.setDismiss(new ValueSupplier(11), resources.strings().cancelText());
                    query.title = resources.strings().errorTitle();
                    query.message = resources.strings().licenseMessage();
                    query.addOption(new ValueSupplier(4), resources.strings().continueLabel());
                    dialogs.show(query.build());
                    return;
                }
            case 10:
                {
                    // Same single-button message shape as ordinal 8, but with fixed license error
                    // texts and no payload read.
                    DialogHost dialogs = ((ProfileState) state).dialogs;
                    ValueSupplier okAction = new ValueSupplier(11);
                    String ok = resources.strings().okText();
                    ActionItem action = new ActionItem(okAction, new ActionTarget(ok, primary));
                    SelectionDialogs.showMessage(resources.strings().licenseErrorTitle(),
                            resources.strings().licenseErrorMessage(), action, dialogs);
                    return;
                }
            // Unknown ordinals are ignored instead of failing.
            default:
                return;
        }
    }

    /**
     * Handles the account-settings list (type 18, a MapState) by ProviderKind ordinal. Ordinal 0
     * sets the title, 1 replaces the item list, 2 asks to enable location, 3 toggles loading, 4
     * shows an attention dialog and 5 explains a payment-method status. As in the time-check
     * handler, the code for ordinal 0 comes last. Ordinals above 5 return with no change.
     */
    private final void bindDialogState(BaseEvent message) {
        BaseEvent event = (DriverRouteEvent) message;
        Enum type = event.action;
        Object payload = event.payload;
        int ordinal = ((ProviderKind) type).ordinal();
        ScreenState state = (ScreenState) this.state;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // resources is read only after ordinals 0 and 1 are ruled out, and primary only
                // after 2 and 3 are; the earlier branches do not use them.
                app.context.ActionContext resources = this.actionContext;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ButtonStyle primary = ButtonStyle.PRIMARY;
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                return;
                            }
                            // Status text: null gives noMethodText, ordinal 0 gives
                            // paymentUnavailable, ordinal 1 gives pendingMethodText and any later
                            // ordinal gives paymentError. For example, a status with ordinal 2
                            // shows paymentError under paymentTitle with a single OK button.
                            PaymentMethodStatus status = (PaymentMethodStatus) payload;
                            DialogHost dialogs = ((MapState) state).dialogs;
                            ValueSupplier okAction = new ValueSupplier(11);
                            String ok = resources.strings().okText();
                            ActionTarget okTarget = new ActionTarget(ok, primary);
                            ActionItem action = new ActionItem(okAction, okTarget);
                            String title = resources.strings().paymentTitle();
                            String text;
                            if (status == null) {
                                text = getProvider().noMethodText();
                            } else {
                                int statusOrdinal = status.ordinal();
                                text = statusOrdinal != 0
                                        ? statusOrdinal != 1 ? resources.strings().paymentError() : getProvider().pendingMethodText()
                                        : resources.strings().paymentUnavailable();
                            }
                            SelectionDialogs.showMessage(title, text, action, dialogs);
                            return;
                        }
                        // The attention dialog gets two buttons: a secondary later action from
                        // DialogActionFactory(18) first, then a primary action labelled with
                        // cancelText. cancelItem, with an empty label, is passed separately as the
                        // dialog's last constructor argument.
                        DialogHost dialogs = ((MapState) state).dialogs;
                        ArrayList actions = new ArrayList<>();
                        ValueSupplier cancelAction = new ValueSupplier(11);
                        ActionTarget cancelTarget = new ActionTarget("", primary);
                        ActionItem cancelItem = new ActionItem(cancelAction, cancelTarget);
                        IconResource icon = iconLoader.load("DIALOG_ATTENTION");
                        String title = getProvider().attentionTitle();
                        String text = getProvider().attentionMessage();
                        DialogActionFactory laterAction = new DialogActionFactory(18);
                        String later = resources.strings().later();
                        ButtonStyle secondary = ButtonStyle.SECONDARY;
                        ActionTarget laterTarget = new ActionTarget(later, secondary);
                        actions.add(new ActionItem(laterAction, laterTarget));
                        ValueSupplier okAction = new ValueSupplier(11);
                        String cancel = resources.strings().cancelText();
                        ActionTarget okTarget = new ActionTarget(cancel, primary);
                        actions.add(new ActionItem(okAction, okTarget));
                        // The list holds two items at this point, so the check passes. It keeps
                        // the rule that a SelectionDialog is never built without an action.
                        if (actions.size() == 0) {
                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                        }
                        dialogs.show(new SelectionDialog(icon, title, text, null, actions, cancelItem));
                        return;
                    }
                    // Unboxing throws for a null payload. While loading, the status button shows
                    // progress and the back button is both disabled and hidden; when loading ends,
                    // both come back.
                    Boolean loading = (Boolean) payload;
                    boolean loadingValue = loading;
                    ScreenViewModel model = (MapState) state;
                    ActionField progressButton = model.statusButton;
                    ActionField back = model.backButton;
                    progressButton.loading.accept(loading);
                    boolean idle = !loadingValue;
                    back.setEnabled(idle);
                    back.setVisible(idle);
                    return;
                }
                // The location prompt has an enable option backed by DialogActionFactory(17) and a
                // not-now dismiss backed by ValueSupplier(11).
                StringResources strings = resources.strings();
                QueryBuilder query = new QueryBuilder(3);
                query.title = strings.locationTitle();
                query.message = strings.locationMessage();
                query.addOption(new DialogActionFactory(17), strings.enableButton());
                query.setDismiss(new ValueSupplier(11), strings.notNow());
                QueryResult dialog = query.build();
                ((MapState) state).dialogs.show(dialog);
                return;
            }
            ((MapState) state).itemList.setValue((List) payload);
            return;
        }
        // The title is always written, even when blank, but the view is visible only when
        // TextUtils2.isNotBlank accepts it.
        String title = (String) payload;
        MapState list = (MapState) state;
        list.titleText.setValue(title);
        list.titleText.setVisible(TextUtils2.isNotBlank(title));
    }

    /**
     * Builds the stream of user actions for the current screen type. Each branch creates an
     * AddressBuilders over a branch-specific factory, registers widgets against action constants
     * with onClick, onChange, onEach or onText, merges extra streams such as dialog results, and
     * returns builder.build(). Registration reads this.state, so a state of the matching class
     * must already be stored there.
     */
    @Override
    public final EventStream createEventStream() {
        switch (screenType) {
            case 0:
                {
                    // The about screen has only two sources, the back and action buttons; the
                    // tierList that handleEvent fills emits nothing here.
                    AddressBuilders builder = new AddressBuilders(this, new FunctionFactory(2));
                    ScreenViewModel model = (ScreenBindingState) this.state;
                    builder.onClick(model.backButton, AboutAction.EXIT);
                    builder.onClick(model.actionButton, AboutAction.OPEN_ABOUT_PAGE);
                    return builder.build();
                }
            case 1:
                {
                    // Driver home: button clicks, toggle changes and message list clicks each map
                    // to a DriverHomeAction. Message clicks are first passed through
                    // MainActivityAccessor(28), and the status button and three map toggles are
                    // registered with onChange rather than onClick.
                    AddressBuilders builder = new AddressBuilders(this, new FunctionFactory(4));
                    DriverStateHolder holder = (DriverStateHolder) this.state;
                    builder.onClick(holder.actionButton, DriverHomeAction.EXIT);
                    SignalSource messageClicks = holder.messageList.itemClicks;
                    MainActivityAccessor messageMapper = new MainActivityAccessor(28);
                    builder.onEach(messageClicks, DriverHomeAction.SHOW_MESSAGE_DETAILS, messageMapper);
                    builder.onChange(holder.heatmapToggle, DriverHomeAction.REQUEST_HEATMAP_UPDATES);
                    builder.onChange(holder.driversToggle, DriverHomeAction.REQUEST_DRIVERS_UPDATES);
                    builder.onChange(holder.statusButton, DriverHomeAction.SWITCH_DRIVER_STATUS);
                    builder.onClick(holder.backToTripButton, DriverHomeAction.BACK_TO_TRIP);
                    builder.onChange(holder.trafficToggle, DriverHomeAction.SWITCH_TRAFFIC_STATE);
                    builder.onClick(holder.sosButton, DriverHomeAction.SOS_REQUESTED);
                    builder.onClick(holder.workingRadiusButton, DriverHomeAction.SHOW_WORKING_RADIUS);
                    builder.onClick(holder.scheduledJobsButton, DriverHomeAction.SHOW_SCHEDULED_JOBS);
                    builder.onClick(holder.walletButton, DriverHomeAction.SHOW_WALLET);
                    // Merging dialogs.results puts whatever the dialog host emits into the same
                    // stream as the widget events, so dialogs opened by handleEvent on this screen
                    // can produce actions.
                    builder.merge(holder.dialogs.results);
                    return builder.build();
                }
            case 2:
                {
                    // Provider list: each selection passes through FieldExtractor(4) before it
                    // becomes SELECT_PROVIDER.
                    AddressBuilders builder = new AddressBuilders(this, new FunctionFactory(5));
                    MapState list = (MapState) this.state;
                    builder.onClick(list.backButton, ProviderSelectAction.EXIT);
                    SignalSource selections = list.itemList.selections;
                    FieldExtractor extractor = new FieldExtractor(4);
                    builder.onEach(selections, ProviderSelectAction.SELECT_PROVIDER, extractor);
                    return builder.build();
                }
            case 3:
                {
                    // Amount prompt: each amount value first passes a peek step, a FunctionAdapter
                    // over ScreenStateMapper, whose error and completion handlers are the shared
                    // empty ones. A TransformStream with BuilderCallback mode 3 then turns the
                    // value into events that are merged in. The peek runs for every value before
                    // the transform sees it.
                    AddressBuilders builder = new AddressBuilders(this, new FunctionFactory(26));
                    AddressState address = (AddressState) this.state;
                    builder.onClick(address.backButton, AmountPromptAction.EXIT);
                    AmountInputField amountInput = address.amountInput;
                    ScreenStateMapper mapper = new ScreenStateMapper(this, 6);
                    EventStream values = amountInput.values();
                    FunctionAdapter onNext = new FunctionAdapter(mapper, 7);
                    ValueConsumer onError = StreamFunctions.EMPTY_CONSUMER;
                    NoOpAction onComplete = StreamFunctions.EMPTY_ACTION;
                    EventStream peeked = Hooks.onStream(new PeekingStream(values, onNext, onError, onComplete));
                    BuilderCallback callback = new BuilderCallback(builder, 3);
                    builder.merge(Hooks.onStream(new TransformStream(peeked, callback, 3)));
                    builder.onClick(address.confirmButton, AmountPromptAction.CONFIRM);
                    builder.merge(address.dialogs.results);
                    return builder.build();
                }
            case 4:
                {
                    // Recipient search builds its AddressBuilders over an ActionFactory rather
                    // than a FunctionFactory.
                    AddressBuilders builder = new AddressBuilders(this, new ActionFactory(7));
                    DriverRouteState route = (DriverRouteState) this.state;
                    builder.onClick(route.backButton, RecipientSearchAction.EXIT);
                    builder.onClick(route.searchTypeButton, RecipientSearchAction.CHANGE_SEARCH_TYPE);
                    builder.onClick(route.contactsButton, RecipientSearchAction.SET_PHONE_FROM_CONTACTS);
                    EventStream textChanges = route.searchInput.textChanges;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // distinctUntilChanged runs before debounce, so it compares each raw change
                    // with the previous raw change. Typing a, ab, a within inputDelay milliseconds
                    // lets all three through the filter. debounce then emits only the last one, a,
                    // once the input has stayed quiet for inputDelay. Two identical texts in a row
                    // are dropped before they can restart the timer.
                    EventStream debounced = EventStream.wrap(textChanges.distinctUntilChanged().debounce(inputDelay, unit));
                    // BuilderCallback mode 0 turns each settled text into events. This transformed
                    // stream is merged in directly instead of being registered through onChange
                    // like other text inputs.
                    BuilderCallback callback = new BuilderCallback(builder, 0);
                    builder.merge(Hooks.onStream(new TransformStream(debounced, callback, 3)));
                    SignalSource recipientClicks = route.recipientList.itemClicks;
                    ActivityBinderFunction recipientMapper = new ActivityBinderFunction(6);
                    // Recipient clicks are mapped by ActivityBinderFunction(6) before they become
                    // SELECT_RECIPIENT. Dialog results, including those of the search-type menu
                    // that handleEvent shows on this state, are merged after.
                    builder.onEach(recipientClicks, RecipientSearchAction.SELECT_RECIPIENT, recipientMapper);
                    builder.merge(route.dialogs.results);
                    return builder.build();
                }
            case 5:
                {
                    // The messaging screen wires four buttons, each as a plain click with its own
                    // SessionAction.
                    AddressBuilders builder = new AddressBuilders(this, new ActionFactory(8));
                    MessagingState messaging = (MessagingState) this.state;
                    builder.onClick(messaging.backButton, SessionAction.EXIT);
                    builder.onClick(messaging.actionButton, SessionAction.LOGOUT);
                    builder.onClick(messaging.confirmButton, SessionAction.CONFIRM);
                    builder.onClick(messaging.contactButton, SessionAction.CONTACT);
                    return builder.build();
                }
            case 6:
                {
                    // The comment screen registers its text input with onChange, so edits become
                    // COMMENT_CHANGED without the debounce used by the recipient search.
                    AddressBuilders builder = new AddressBuilders(this, new ActionFactory(9));
                    CommentState comment = (CommentState) this.state;
                    builder.onClick(comment.backButton, CommentAction.EXIT);
                    builder.onClick(comment.sendButton, CommentAction.SEND);
                    builder.onChange(comment.commentInput, CommentAction.COMMENT_CHANGED);
                    return builder.build();
                }
            case 7:
                {
                    // The info screen emits only EXIT; its handleEvent branch accepts no messages
                    // at all.
                    AddressBuilders builder = new AddressBuilders(this, new ActionFactory(11));
                    builder.onClick(((InfoState) this.state).backButton, DismissAction.EXIT);
                    return builder.build();
                }
            case 8:
                {
                    // Transfer details: amount values go through AmountFormatter(23), the same
                    // formatter the default checkout branch uses. Notes use onChange, and dialog
                    // results are merged.
                    AddressBuilders builder = new AddressBuilders(this, new ActionFactory(12));
                    PaymentState payment = (PaymentState) this.state;
                    builder.onClick(payment.backButton, TransferDetailsAction.EXIT);
                    EventStream amounts = payment.amountInput.values();
                    AmountFormatter formatter = new AmountFormatter(23);
                    builder.onEach(amounts, TransferDetailsAction.CHANGE_AMOUNT, formatter);
                    builder.onChange(payment.notesInput, TransferDetailsAction.CHANGE_NOTES);
                    builder.onClick(payment.sendButton, TransferDetailsAction.SEND);
                    builder.merge(payment.dialogs.results);
                    return builder.build();
                }
            case 9:
                {
                    // Item picker: shaped like type 2, but selections are mapped with
                    // ViewFieldGetter(12) into CHOOSE_ITEM.
                    AddressBuilders builder = new AddressBuilders(this, new ActionFactory(13));
                    MapState list = (MapState) this.state;
                    builder.onClick(list.backButton, ItemPickerAction.EXIT);
                    SignalSource selections = list.itemList.selections;
                    ViewFieldGetter extractor = new ViewFieldGetter(12);
                    builder.onEach(selections, ItemPickerAction.CHOOSE_ITEM, extractor);
                    return builder.build();
                }
            case 10:
                {
                    // Onboarding emits exit and two button actions, plus whatever its dialog host
                    // yields, which covers the dialog handleEvent shows for ordinal 2.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenActionFactory(17));
                    OnboardingState onboarding = (OnboardingState) this.state;
                    builder.onClick(onboarding.backButton, StripeOnboardingAction.EXIT);
                    builder.onClick(onboarding.stripeButton, StripeOnboardingAction.GO_TO_STRIPE);
                    builder.onClick(onboarding.alreadyHaveButton, StripeOnboardingAction.CONFIRM_ALREADY_HAVE);
                    builder.merge(onboarding.dialogs.results);
                    return builder.build();
                }
            case 11:
                {
                    // The subscription screen emits only EXIT; its plan rows produce no events
                    // here.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenActionFactory(18));
                    builder.onClick(((DriverBaseState) this.state).backButton, BackAction.EXIT);
                    return builder.build();
                }
            case 12:
                {
                    // Time check: only the open-settings and verify buttons are wired to
                    // TimeCheckAction constants.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenActionFactory(19));
                    TimeCheckState timeCheck = (TimeCheckState) this.state;
                    builder.onClick(timeCheck.openSettingsButton, TimeCheckAction.OPEN_TIME_SETTINGS);
                    builder.onClick(timeCheck.verifyButton, TimeCheckAction.VERIFY_TIME);
                    return builder.build();
                }
            case 13:
                {
                    // Time picker: each time change is mapped by a TimeChangeListener bound to
                    // this presenter before it becomes TIME_CHANGED.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenActionFactory(23));
                    TimeState time = (TimeState) this.state;
                    builder.onClick(time.backButton, TimePickerAction.EXIT);
                    SignalSource timeChanges = time.timePicker.timeChanges;
                    TimeChangeListener listener = new TimeChangeListener(this, 0);
                    builder.onEach(timeChanges, TimePickerAction.TIME_CHANGED, listener);
                    builder.onClick(time.setTimeButton, TimePickerAction.SET_TIME);
                    return builder.build();
                }
            case 14:
                {
                    // Profile edit: back, save, the photo, name and license edits, and dialog
                    // results all feed one stream.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenActionFactory(29));
                    ProfileState profile = (ProfileState) this.state;
                    builder.onClick(profile.backButton, ProfileEditAction.EXIT);
                    builder.onClick(profile.actionButton, ProfileEditAction.SAVE);
                    IconFieldView photoField = profile.photoField;
                    ProfileEditAction editImage = ProfileEditAction.EDIT_IMAGE;
                    // The photo field and the edit-photo button both emit EDIT_IMAGE, so either
                    // tap reaches the same handling.
                    builder.onClick(photoField, editImage);
                    builder.onClick(profile.editPhotoButton, editImage);
                    builder.onChange(profile.nameInput, ProfileEditAction.NAME_CHANGED);
                    TextFieldView licenseInput = profile.licenseInput;
                    // License edits go through onText with a TaggedRunnable bound to this
                    // presenter, while name edits use the plain onChange path.
                    TaggedRunnable licenseMapper = new TaggedRunnable(this, 13);
                    builder.onText(licenseInput, ProfileEditAction.LICENSE_CHANGED, licenseMapper);
                    builder.merge(profile.dialogs.results);
                    return builder.build();
                }
            case 15:
                {
                    // The rating screen emits only EXIT.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenEventFactory(7));
                    builder.onClick(((RatingState) this.state).backButton, CloseAction.EXIT);
                    return builder.build();
                }
            case 16:
                // The review screen's own stream is empty. All of its events come from
                // createExtraStream, whose only special case is type 16.
                return Hooks.onStream(EmptyStream.INSTANCE);
            case 17:
                {
                    // The photo screen emits EXIT and TRY_IT.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenEventFactory(14));
                    PhotoState photo = (PhotoState) this.state;
                    builder.onClick(photo.backButton, TryItAction.EXIT);
                    builder.onClick(photo.tryButton, TryItAction.TRY_IT);
                    return builder.build();
                }
            case 18:
                {
                    // Account settings: selections go through ProfileItemFactory(25), and dialog
                    // results are merged, which covers the location and attention dialogs that
                    // bindDialogState shows.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenEventFactory(22));
                    MapState list = (MapState) this.state;
                    builder.onClick(list.backButton, AccountSettingsAction.EXIT);
                    SignalSource selections = list.itemList.selections;
                    ProfileItemFactory itemFactory = new ProfileItemFactory(25);
                    builder.onEach(selections, AccountSettingsAction.SELECT_PROFILE_ITEM, itemFactory);
                    builder.merge(list.dialogs.results);
                    return builder.build();
                }
            default:
                {
                    // Reached for every screenType not listed above, including negatives. It
                    // expects the CheckoutState that createState's own default branch builds.
                    AddressBuilders builder = new AddressBuilders(this, new ScreenEventFactory(25));
                    CheckoutState checkout = (CheckoutState) this.state;
                    builder.onClick(checkout.backButton, AmountEditAction.EXIT);
                    EventStream amounts = checkout.amountInput.values();
                    AmountFormatter formatter = new AmountFormatter(23);
                    builder.onEach(amounts, AmountEditAction.CHANGE_AMOUNT, formatter);
                    builder.onClick(checkout.doneButton, AmountEditAction.DONE);
                    return builder.build();
                }
        }
    }

    /**
     * Builds the state object for the current type and creates its fields. Each field is
     * constructed with the model and a mapper object carrying an integer selector. Types 2, 9 and
     * 18 return a MapState with no field setup in this method.
     */
    @Override
    public final ScreenState createState() {
        switch (screenType) {
            case 0:
                {
                    // The tier list is the only field set for type 0; handleEvent's type-0 branch
                    // fills it and scrolls it.
                    ScreenBindingState model = new ScreenBindingState(this);
                    model.tierList = new ChoiceField(model, new SwitchMapper(27));
                    return model;
                }
            case 1:
                {
                    // Creates 24 widget fields. statusButton and the three map toggles come from
                    // createToggle instead of a constructor. The two setVisible calls at the end
                    // need sosButton and backButton to exist already.
                    DriverStateHolder model = new DriverStateHolder(this);
                    model.backButton = new ActionField(model, new MainActivityAccessor(4));
                    model.actionButton = new ButtonField(model, new MainActivityAccessor(6));
                    model.noticePanel = new ActionField(model, new MainActivityAccessor(11));
                    model.statusButton = model.createToggle(new MainActivityAccessor(12));
                    model.backToTripButton = new ButtonField(model, new MainActivityAccessor(13));
                    model.messageList = new ChoiceField(model, new MainActivityAccessor(14));
                    model.blockPanel = new ActionField(model, new MainActivityAccessor(16));
                    model.blockReasonText = new StateView(model, new MainActivityAccessor(17));
                    model.blockUntilText = new StateView(model, new MainActivityAccessor(18));
                    model.scheduledJobsButton = new ButtonField(model, new MainActivityAccessor(19));
                    model.bonusGoalText = new StateView(model, new MainActivityAccessor(15));
                    model.bonusRewardText = new StateView(model, new MainActivityAccessor(20));
                    model.driversToggle = model.createToggle(new MainActivityAccessor(21));
                    model.trafficToggle = model.createToggle(new MainActivityAccessor(22));
                    model.workingRadiusButton = new ButtonField(model, new MainActivityAccessor(23));
                    model.periodText = new StateView(model, new MainActivityAccessor(24));
                    model.tripsText = new StateView(model, new MainActivityAccessor(25));
                    model.durationText = new StateView(model, new MainActivityAccessor(26));
                    model.profitText = new StateView(model, new MainActivityAccessor(27));
                    model.commissionText = new StateView(model, new MainActivityAccessor(5));
                    model.heatmapToggle = model.createToggle(new MainActivityAccessor(7));
                    // The chained assignment keeps a local handle to sosButton for the setVisible
                    // call below.
                    ButtonField sosButton = model.sosButton = new ButtonField(model, new MainActivityAccessor(8));
                    model.walletButton = new ButtonField(model, new MainActivityAccessor(9));
                    model.waitingIndicator = new ActionField(model, new MainActivityAccessor(10));
                    // The SOS button starts hidden; SET_SOS_VISIBLE shows it.
                    sosButton.setVisible(false);
                    // The status change's progress starts hidden as well; SHOW_PROGRESS shows it while one runs.
                    model.backButton.setVisible(false);
                    return model;
                }
            case 2:
                // Returned with no field assignment here, unlike most screens; types 9 and 18 do
                // the same.
                return new MapState(this);
            case 3:
                {
                    // The amount prompt gets title, subtitle, amount input and confirm button, all
                    // from EventFieldFactory.
                    AddressState model = new AddressState(this);
                    model.titleText = new StateView(model, new EventFieldFactory(13));
                    model.subtitleText = new StateView(model, new EventFieldFactory(14));
                    model.amountInput = new AmountInputField(model, new EventFieldFactory(15));
                    model.confirmButton = new ButtonField(model, new EventFieldFactory(16));
                    return model;
                }
            case 4:
                {
                    // Recipient search: besides the mapped fields, contactsLabel reads its value
                    // through a lambda that casts the screen to one specific activity class, so
                    // any other screen object there throws ClassCastException. header is an
                    // anonymous ForwardingPresenter subclass.
                    DriverRouteState model = new DriverRouteState(this);
                    model.titleText = new StateView(model, new RouteFieldFactory(29));
                    model.searchTypeButton = new ButtonField(model, new ActivityBinderFunction(0));
                    model.searchInput = model.createTextInput(new ActivityBinderFunction(1));
                    model.contactsButton = new IconFieldView(model, new ActivityBinderFunction(2));
                    model.searchStatusText = new ActionField(model, new ActivityBinderFunction(3));
                    model.recipientList = new ChoiceField(model, new ActivityBinderFunction(4));
                    // The header the presenter fills (the search's title and hint); the screen has no view of its own for it.
                    model.contactsLabel = new StateView(model, screen -> ((com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity) screen).contactsLabel.getValue());
                    // The anonymous subclass overrides nothing. It is built with a
                    // LifetimeScope(1, 0), a null second argument and Function.identity().
                    model.header = new app.input.ForwardingPresenter(new app.lifetime.LifetimeScope(1, 0), null, java.util.function.Function.identity()) {
                    };
                    return model;
                }
            case 5:
                {
                    // The messaging screen gets title and message texts plus confirm and contact
                    // buttons; handleEvent's type-5 branch writes three of these.
                    MessagingState model = new MessagingState(this);
                    model.titleText = new StateView(model, new ActivityBinderFunction(7));
                    model.messageText = new StateView(model, new ActivityBinderFunction(8));
                    model.confirmButton = new ButtonField(model, new ActivityBinderFunction(9));
                    model.contactButton = new ButtonField(model, new ActivityBinderFunction(10));
                    return model;
                }
            case 6:
                {
                    CommentState model = new CommentState(this);
                    model.statusText = new StateView(model, new ActivityBinderFunction(12));
                    model.hintText = new StateView(model, new ActivityBinderFunction(13));
                    model.commentInput = model.createTextInput(new ActivityBinderFunction(14));
                    model.sendButton = new ButtonField(model, new ActivityBinderFunction(15));
                    return model;
                }
            case 7:
                {
                    InfoState model = new InfoState(this);
                    model.titleText = new StateView(model, new ViewFieldGetter(1));
                    model.subtitleText = new StateView(model, new ViewFieldGetter(2));
                    model.bodyText = new StateView(model, new ViewFieldGetter(3));
                    return model;
                }
            case 8:
                {
                    // Transfer details gets eight fields. notesInput comes from createTextInput
                    // and amountInput is an AmountInputField; createEventStream reads notesInput
                    // through onChange and amountInput through values().
                    PaymentState model = new PaymentState(this);
                    model.titleText = new StateView(model, new ViewFieldGetter(4));
                    model.subtitleText = new StateView(model, new ViewFieldGetter(5));
                    model.recipientNameText = new StateView(model, new ViewFieldGetter(6));
                    model.recipientPhoneText = new StateView(model, new ViewFieldGetter(7));
                    model.amountInput = new AmountInputField(model, new ViewFieldGetter(8));
                    model.notesInput = model.createTextInput(new ViewFieldGetter(9));
                    model.hintText = new StateView(model, new ViewFieldGetter(10));
                    model.sendButton = new ButtonField(model, new ViewFieldGetter(11));
                    return model;
                }
            case 9:
                return new MapState(this);
            case 10:
                {
                    OnboardingState model = new OnboardingState(this);
                    model.titleText = new StateView(model, new ViewFieldGetter(23));
                    model.messageText = new StateView(model, new ViewFieldGetter(24));
                    model.noteText = new StateView(model, new ViewFieldGetter(25));
                    model.stripeButton = new ButtonField(model, new ViewFieldGetter(26));
                    model.alreadyHaveButton = new ButtonField(model, new ViewFieldGetter(27));
                    return model;
                }
            case 11:
                {
                    // Subscription screen: two panels, each with title, days and an action list,
                    // and the extra panel also has a date. bindSubscriptionInfo writes all of
                    // these except mainPlanTitle.
                    DriverBaseState model = new DriverBaseState(this);
                    model.emptyView = new ActionField(model, new ViewFieldGetter(28));
                    model.mainPlanPanel = new ActionField(model, new ViewFieldGetter(29));
                    model.mainPlanTitle = new StateView(model, new ViewStateMapper(0));
                    model.mainPlanDays = new StateView(model, new ViewStateMapper(1));
                    model.mainPlanActions = new StateSummary(model, new ViewStateMapper(2));
                    model.extraPlanPanel = new ActionField(model, new ViewStateMapper(3));
                    model.extraPlanDate = new StateView(model, new ViewStateMapper(4));
                    model.extraPlanDays = new StateView(model, new ViewStateMapper(5));
                    model.extraPlanActions = new StateSummary(model, new ViewStateMapper(6));
                    return model;
                }
            case 12:
                {
                    // The time check gets eight fields, which bindSettingsState and
                    // createEventStream cast and use.
                    TimeCheckState model = new TimeCheckState(this);
                    model.backButton = new ButtonField(model, new ViewStateMapper(7));
                    model.actionButton = new ActionField(model, new ViewStateMapper(8));
                    model.syncModeText = new StateView(model, new ViewStateMapper(9));
                    model.serverTimeText = new StateView(model, new ViewStateMapper(10));
                    model.offsetText = new StateView(model, new ViewStateMapper(11));
                    model.errorText = new StateView(model, new ViewStateMapper(12));
                    model.openSettingsButton = new ButtonField(model, new ViewStateMapper(13));
                    model.verifyButton = new ButtonField(model, new ViewStateMapper(14));
                    return model;
                }
            case 13:
                {
                    TimeState model = new TimeState(this);
                    model.titleText = new StateView(model, new ViewStateMapper(20));
                    model.timePicker = new TimePickerField(model, new ViewStateMapper(21));
                    model.setTimeButton = new ButtonField(model, new ViewStateMapper(22));
                    return model;
                }
            case 14:
                {
                    // The fully qualified app.driver.profile.FieldExtractor is needed because the
                    // simple name FieldExtractor already refers to the imported app.format class.
                    ProfileState model = new ProfileState(this);
                    model.titleText = new StateView(model, new app.driver.profile.FieldExtractor(18));
                    model.photoField = new IconFieldView(model, new app.driver.profile.FieldExtractor(19));
                    model.editPhotoButton = new ButtonField(model, new app.driver.profile.FieldExtractor(20));
                    model.nameInput = model.createTextInput(new app.driver.profile.FieldExtractor(21));
                    model.licenseInput = model.createTextInput(new app.driver.profile.FieldExtractor(22));
                    return model;
                }
            case 15:
                {
                    // The rating screen holds only a title and an action list.
                    RatingState model = new RatingState(this);
                    model.titleText = new StateView(model, new ReviewItemFunction(9));
                    model.actionList = new StateSummary(model, new ReviewItemFunction(10));
                    return model;
                }
            case 16:
                {
                    // The review screen gets a status panel, title, retry and more buttons,
                    // content panel and review list; handleEvent's type-16 branch toggles the
                    // buttons and the content panel.
                    ReviewState model = new ReviewState(this);
                    model.statusPanel = new ActionField(model, new ReviewItemFunction(18));
                    model.titleText = new StateView(model, new ReviewItemFunction(19));
                    model.retryButton = new ButtonField(model, new ReviewItemFunction(20));
                    model.moreButton = new ButtonField(model, new ReviewItemFunction(21));
                    model.contentPanel = new ActionField(model, new ReviewItemFunction(22));
                    model.reviewList = new ChoiceField(model, new ReviewItemFunction(23));
                    return model;
                }
            case 17:
                {
                    // The photo screen gets title, subtitle, try button and the image field that
                    // handleEvent loads from a URL.
                    PhotoState model = new PhotoState(this);
                    model.titleText = new StateView(model, new ViewFieldExtractor(1));
                    model.subtitleText = new StateView(model, new ViewFieldExtractor(2));
                    model.tryButton = new ButtonField(model, new ViewFieldExtractor(3));
                    model.imageField = new ImageField(model, new ViewFieldExtractor(4));
                    return model;
                }
            case 18:
                return new MapState(this);
            // Default checkout state, built for any type without its own case: title, amount input
            // and done button.
            default:
                {
                    CheckoutState model = new CheckoutState(this);
                    model.titleText = new StateView(model, new ValueFunction(23));
                    model.amountInput = new AmountInputField(model, new ValueFunction(24));
                    model.doneButton = new ButtonField(model, new ValueFunction(25));
                    return model;
                }
        }
    }

    /**
     * Supplies an extra event stream only for the review screen (type 16); every other type defers
     * to the base class.
     */
    @Override
    public EventStream createExtraStream() {
        switch (screenType) {
            case 16:
                {
                    ReviewState review = (ReviewState) this.state;
                    SignalSource selections = review.reviewList.selections;
                    // Four sources feed the review stream: list selections, back-button changes,
                    // retry clicks and more clicks. Each becomes an event source through its own
                    // mapper inside a TransformStream.
                    ReviewEventMapper itemMapper = new ReviewEventMapper(8);
                    EventStream itemEvents = Hooks.onStream(new TransformStream(selections, itemMapper, 3));
                    // The method reference's receiver expression is evaluated here, so a null
                    // backButton or changes field throws at this line. subscribe itself runs only
                    // when TransformStream subscribes.
                    SignalSource backChanges = review.backButton.changes::subscribe;
                    ClickEventMapper backMapper = new ClickEventMapper(9);
                    EventStream backEvents = Hooks.onStream(new TransformStream(backChanges, backMapper, 3));
                    SignalSource retryClicks = review.retryButton.clicks::subscribe;
                    RetryEventMapper retryMapper = new RetryEventMapper(9);
                    EventStream retryEvents = Hooks.onStream(new TransformStream(retryClicks, retryMapper, 3));
                    SignalSource moreClicks = review.moreButton.clicks::subscribe;
                    ReviewEventMapper moreMapper = new ReviewEventMapper(9);
                    // mergeArray subscribes to all four sources and passes their items on in
                    // arrival order.
                    EventStream merged = EventStream.wrap(EventStream.mergeArray(new EventSource[]{itemEvents, backEvents, retryEvents,
                            Hooks.onStream(new TransformStream(moreClicks, moreMapper, 3))}));
                    ValueMapper identity = StreamFunctions.IDENTITY;
                    // The merged items are themselves streams. flatMap with the identity mapper
                    // subscribes to each one, at most 4 at a time, buffering with the library
                    // default size. Because delayErrors is false, the first error from any inner
                    // stream ends the whole result.
                    return EventStream.wrap(merged.flatMap((io.reactivex.rxjava3.functions.Function) identity, false, 4, StreamDefaults.BUFFER_SIZE));
                }
            default:
                return super.createExtraStream();
        }
    }

    /**
     * Applies one view-state message to the screen. The outer switch on screenType fixes the
     * expected message class through a cast, and an inner switch on the action's ordinal chooses
     * what to update. Types 11, 12, 14 and 18 delegate to the helper methods above. A message of
     * the wrong class for the type throws ClassCastException.
     */
    @Override
    public final void handleEvent(BaseEvent message) {
        int type = screenType;
        IconLoader icons = this.iconLoader;
        ButtonStyle primary = ButtonStyle.PRIMARY;
        // none is null and is what the amount hints receive when the currency code is missing.
        String none = null;
        app.context.ActionContext resources = this.actionContext;
        ScreenState state = (ScreenState) this.state;
        switch (type) {
            case 0:
                {
                    BaseEvent event = (ViewEvent) message;
                    // Only the first SubscriptionsEvent constant rebuilds the tier list; other
                    // actions are ignored. The list gets one row per level, and the row of the
                    // current level is scrolled into place.
                    if (((SubscriptionsEvent) event.action).ordinal() == 0) {
                        ViewPayload data = (ViewPayload) event.payload;
                        // zero is the fallback for min and max over an empty stream; inside this
                        // branch levels has already been checked to be non-empty.
                        Integer zero = 0;
                        ArrayList levels = data.levels;
                        Integer currentLevel = data.currentLevel;
                        int size = levels.size();
                        ArrayList items = new ArrayList<>(size);
                        int selectedIndex;
                        if (!levels.isEmpty()) {
                            StringResources strings = resources.strings();
                            GeoService provider = getProvider();
                            ResourceProvider resourceProvider = getComponent();
                            NumberFormatter numbers = resources.numberFormatter();
                            CurrencyFormatHelper currency = resources.currency();
                            // minLevel and maxLevel are the smallest and largest values produced
                            // by the two SwitchMapper mappings, compared through ValueFunction0.
                            // Each row compares its own item.level against them to set isFirst and
                            // isLast.
                            int minLevel = (Integer) levels.stream().map(new SwitchMapper(28))
                                    .min(Comparator.comparingInt(new ValueFunction0(0))).orElse(zero);
                            int maxLevel = (Integer) levels.stream().map(new SwitchMapper(29))
                                    .max(Comparator.comparingInt(new ValueFunction0(1))).orElse(zero);
                            DateFormats formatters = resources.getDateFormats();
                            long since = data.since;
                            // dateText is computed once from data.since and reused in the captions
                            // and messages of every row.
                            String dateText = formatters.dayFormat.format(Long.valueOf(since));
                            int count = levels.size();
                            int index = 0;
                            selectedIndex = -1;
                            // selectedIndex starts at -1 and is set to the row index of the
                            // current level. It stays -1 when currentLevel is null or matches no
                            // level.
                            while (index < count) {
                                Object element = levels.get(index);
                                index++;
                                ItemValue item = (ItemValue) element;
                                boolean past;
                                // With currentLevel null, no row is past, current or next. The
                                // first row gets the start texts, and every other row gets the
                                // locked caption, the next-level texts and bare targets. With
                                // currentLevel 3, levels 1 and 2 are past, 3 is current and 4 is
                                // next.
                                if (currentLevel != null && item.level < currentLevel.intValue()) {
                                    past = true;
                                } else {
                                    past = false;
                                }
                                int level = item.level;
                                double requiredRating = item.requiredRating;
                                LocationRequest bonus = item.bonus;
                                int isFirst = level == minLevel ? 1 : 0;
                                boolean isLast;
                                if (level == maxLevel) {
                                    isLast = true;
                                } else {
                                    isLast = false;
                                }
                                boolean currentItem;
                                if (currentLevel != null && level == currentLevel.intValue()) {
                                    currentItem = true;
                                } else {
                                    currentItem = false;
                                }
                                // nextItem marks only the level directly above the current one.
                                // With current 3, a level-5 row shows targets without progress.
                                int nextItem = currentLevel != null && level == currentLevel.intValue() + 1 ? 1 : 0;
                                float rating = data.rating;
                                int tripCount = data.tripCount;
                                long activeMillis = data.activeMillis;
                                float acceptance = data.acceptance;
                                double cancellation = data.cancellation;
                                Integer position = data.position;
                                // The caption and the price note make the same three-way choice:
                                // past first, then current, then locked. Only the current caption
                                // embeds dateText.
                                String caption = past
                                        ? resourceProvider.levelPassed()
                                        : currentItem ? resourceProvider.levelCurrentSince(dateText) : resourceProvider.levelLocked();
                                // price shows the level number through countLabel; it is not an
                                // amount of money.
                                String price = resourceProvider.countLabel(numbers.formatInt(level));
                                String priceComment = past
                                        ? resourceProvider.passedNote()
                                        : currentItem ? resourceProvider.currentNote() : resourceProvider.lockedNote();
                                // Detail rows are added in a fixed order: bonus, fee, primary
                                // tariff, secondary tariff, each only when present. A fee of 0
                                // counts as absent.
                                ArrayList details = new ArrayList<>();
                                RouteParams secondaryTariff = item.secondaryTariff;
                                RouteParams primaryTariff = item.primaryTariff;
                                int fee = item.fee;
                                if (bonus != null) {
                                    // bonusTrips is narrowed to int and used both for the shown
                                    // number and for choosing the plural form.
                                    int trips = (int) item.bonusTrips;
                                    String bonusTitle = resourceProvider.bonusTrips(numbers.formatInt(trips),
                                            resources.plurals().forCount(trips));
                                    String bonusText = currency.formatWithCurrency(bonus);
                                    details.add(new TextSegment(bonusTitle, bonusText));
                                }
                                if (fee != 0) {
                                    String feeTitle = resourceProvider.feeTitle();
                                    String feeText = numbers.formatInt(fee);
                                    // Only the current level's fee is combined with data.position,
                                    // and only when position is non-null; other rows show the bare
                                    // fee.
                                    if (currentItem && position != null) {
                                        feeText = strings.withPosition(numbers.formatInteger(position), feeText);
                                    }
                                    details.add(new TextSegment(feeTitle, feeText));
                                }
                                if (primaryTariff != null) {
                                    String tariffTitle = resourceProvider.primaryTariffTitle();
                                    String tariffText = RouteRequestFactory.describe(primaryTariff, currency, numbers);
                                    details.add(new TextSegment(tariffTitle, tariffText));
                                }
                                if (secondaryTariff != null) {
                                    String tariffTitle = resourceProvider.secondaryTariffTitle();
                                    String tariffText = RouteRequestFactory.describe(secondaryTariff, currency, numbers);
                                    details.add(new TextSegment(tariffTitle, tariffText));
                                }
                                String levelMessage;
                                String levelTitle;
                                String note;
                                // The first matching branch wins. The minLevel row always gets the
                                // start texts and an empty note, even when it is past or current,
                                // and a current row that is also maxLevel gets the top-level
                                // texts. If minLevel and maxLevel come out as 1 and 5 with current
                                // 5, row 5 gets topLevelTitle, rows 2 to 4 passedTitle and row 1
                                // startLevelTitle.
                                if (isFirst != 0) {
                                    levelTitle = resourceProvider.startLevelTitle();
                                    levelMessage = resourceProvider.startLevelMessage();
                                    note = "";
                                } else if (past) {
                                    levelTitle = resourceProvider.passedTitle();
                                    levelMessage = resourceProvider.passedMessage(dateText);
                                    note = resourceProvider.requirementsTitle();
                                } else if (currentItem && isLast) {
                                    levelTitle = resourceProvider.topLevelTitle();
                                    levelMessage = resourceProvider.topLevelMessage();
                                    note = resourceProvider.requirementsTitle();
                                } else if (currentItem) {
                                    levelTitle = resourceProvider.currentLevelTitle();
                                    levelMessage = resourceProvider.currentLevelMessage();
                                    note = resourceProvider.requirementsTitle();
                                } else {
                                    levelTitle = resourceProvider.nextLevelTitle();
                                    levelMessage = resourceProvider.nextLevelMessage(dateText);
                                    note = resourceProvider.requirementsTitle();
                                }
                                List requirements;
                                // Requirement rows exist only for rows that are neither first nor
                                // past. Among those, only the current and the next row compare
                                // data's figures and can show reached; later rows show targets
                                // that are never reached.
                                if (isFirst == 0 && !past) {
                                    // progress is only compared for the current and the next level
                                    int showProgress;
                                    if (!currentItem && nextItem == 0) {
                                        showProgress = 0;
                                    } else {
                                        showProgress = 1;
                                    }
                                    ArrayList rows = new ArrayList<>();
                                    requirements = rows;
                                    float requiredAcceptance = item.requiredAcceptance;
                                    double maxCancellation = item.maxCancellation;
                                    int requiredActiveTime = item.requiredActiveTime;
                                    int requiredTrips = item.requiredTrips;
                                    // A negative threshold leaves a requirement out. The rating
                                    // row shows the target, never the current rating, and it is
                                    // reached only when progress is shown and rating >=
                                    // requiredRating.
                                    if (requiredRating >= 0.0) {
                                        boolean reached = showProgress != 0 && rating >= requiredRating;
                                        String name = resourceProvider.ratingTitle();
                                        String value = provider.highlight(NumberTexts.formatRating(requiredRating));
                                        rows.add(new StatRow(name, value, reached));
                                    }
                                    // With progress, the trips row shows the current count against
                                    // the target and is reached when tripCount >= requiredTrips,
                                    // so 12 against 20 is not reached. Without progress, it shows
                                    // only the target and is not reached.
                                    if (requiredTrips >= 0) {
                                        String name = resourceProvider.tripsTitle();
                                        String value = numbers.formatInt(requiredTrips);
                                        if (showProgress != 0) {
                                            boolean reached = tripCount >= requiredTrips;
                                            String progress = com.google.android.gms.internal.measurement.J0_2.n(
                                                    numbers.formatInt(tripCount), " / ", value);
                                            rows.add(new StatRow(name, progress, reached));
                                        } else {
                                            rows.add(new StatRow(name, value, false));
                                        }
                                    }
                                    if (requiredActiveTime >= 0) {
                                        String name = resourceProvider.activeTimeTitle();
                                        String value = numbers.formatInt(requiredActiveTime);
                                        if (showProgress != 0) {
                                            // activeMillis and requiredActiveTime are compared as
                                            // raw numbers with no unit conversion in this code.
                                            // activeMillis is formatted with formatLong for the
                                            // progress text.
                                            boolean reached = activeMillis >= requiredActiveTime;
                                            String progress = com.google.android.gms.internal.measurement.J0_2.n(
                                                    numbers.formatLong(activeMillis), " / ", value);
                                            rows.add(new StatRow(name, progress, reached));
                                        } else {
                                            rows.add(new StatRow(name, value, false));
                                        }
                                    }
                                    // Acceptance is left out at 0 or below, unlike the other
                                    // requirements, which are left out only when negative. The
                                    // target is divided by 100 before formatPercent, so 85 becomes
                                    // 0.85.
                                    if (requiredAcceptance > 0.0F) {
                                        boolean reached = showProgress != 0 && acceptance >= requiredAcceptance;
                                        String name = resourceProvider.acceptanceTitle();
                                        String value = provider.highlight(numbers.formatPercent(requiredAcceptance / 100.0F));
                                        rows.add(new StatRow(name, value, reached));
                                    }
                                    // Cancellation is reached when the current value is at or
                                    // below the maximum. A maximum of 10 becomes
                                    // formatPercent(0.1) and is wrapped by withLimit; a maximum of
                                    // exactly 0 is shown unwrapped.
                                    if (maxCancellation >= 0.0) {
                                        boolean reached = showProgress != 0 && cancellation <= maxCancellation;
                                        String name = resourceProvider.cancellationTitle();
                                        String value = numbers.formatPercent(maxCancellation / 100.0);
                                        if (maxCancellation != 0.0) {
                                            value = provider.withLimit(value);
                                        }
                                        rows.add(new StatRow(name, value, reached));
                                    }
                                } else {
                                    requirements = Collections.EMPTY_LIST;
                                }
                                // RowModel takes its flags, texts, detail rows, titles,
                                // requirement rows and note by position. Swapping two String
                                // arguments would still compile but would show texts in the wrong
                                // slots.
                                items.add(new RowModel(past, isLast, currentItem, caption, price, priceComment,
                                        details, levelTitle, levelMessage, requirements, note));
                                // If several items share the current level, the index of the last
                                // one wins.
                                if (currentItem) {
                                    selectedIndex = items.size() - 1;
                                }
                            }
                        } else {
                            selectedIndex = -1;
                        }
                        ScreenBindingState screen = (ScreenBindingState) state;
                        // Items are set before scrolling so that the target index exists. The
                        // position is stored in pendingPosition first; with an attached view the
                        // list scrolls now and the field is cleared, otherwise the position is
                        // left pending.
                        screen.tierList.setItems(items);
                        if (selectedIndex >= 0) {
                            ChoiceField list = screen.tierList;
                            TimezoneIndex scrollPosition = list.pendingPosition = new TimezoneIndex(0, selectedIndex);
                            ListScroller view = (ListScroller) list.view;
                            if (view != null) {
                                view.scrollTo(scrollPosition);
                                list.pendingPosition = null;
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    BaseEvent event = (DriverEvent) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Driver home events, DriverScreenEvent ordinals 0 to 30. Each case casts the
                    // payload to the type that ordinal carries.
                    switch (((DriverScreenEvent) kind).ordinal()) {
                        case 0:
                            {
                                // Ordinal 0 feeds the loading consumer of backButton, the field
                                // that createState hides at start.
                                ActionField backButton = ((DriverStateHolder) state).backButton;
                                Boolean loading = (Boolean) payload;
                                backButton.loading.accept(loading);
                                break;
                            }
                        case 1:
                            {
                                // Messages are mapped with MainActivityAccessor(29) into list
                                // items, and the list is hidden when the collection is empty.
                                Collection collection = (Collection) payload;
                                DriverStateHolder holder = (DriverStateHolder) state;
                                holder.messageList.setItems(TextUtils2.map(collection, new MainActivityAccessor(29)));
                                holder.messageList.setVisible(!collection.isEmpty());
                                break;
                            }
                        case 2:
                            {
                                ActionField toggle = ((DriverStateHolder) state).heatmapToggle;
                                Boolean enabled = (Boolean) payload;
                                toggle.setEnabled(enabled);
                                break;
                            }
                        case 3:
                            ((DriverStateHolder) state).heatmapToggle.setValue((Boolean) payload);
                            break;
                        case 4:
                            {
                                ActionField toggle = ((DriverStateHolder) state).heatmapToggle;
                                Boolean loading = (Boolean) payload;
                                toggle.loading.accept(loading);
                                break;
                            }
                        case 5:
                            {
                                ActionField toggle = ((DriverStateHolder) state).driversToggle;
                                Boolean loading = (Boolean) payload;
                                toggle.loading.accept(loading);
                                break;
                            }
                        case 6:
                            {
                                ActionField toggle = ((DriverStateHolder) state).driversToggle;
                                Boolean enabled = (Boolean) payload;
                                toggle.setEnabled(enabled);
                                break;
                            }
                        case 7:
                            ((DriverStateHolder) state).driversToggle.setValue((Boolean) payload);
                            break;
                        case 8:
                            {
                                // Ordinal 8 fills five statistic texts from one PositionSummary:
                                // period, profit, commission, trip count and duration. The
                                // commission label is applied only when the currency formatter
                                // returns non-null; otherwise the view is cleared. tripCount is a
                                // long, narrowed to int only to pick the plural form.
                                PositionSummary summary = (PositionSummary) payload;
                                ResourceProvider provider = getComponent();
                                DriverStateHolder holder = (DriverStateHolder) state;
                                ValueField periodView = holder.periodText;
                                PeriodFormatter periods = resources.periods();
                                long periodStart = summary.periodStart;
                                long tripCount = summary.tripCount;
                                periodView.setValue(provider.periodLabel(periods.format(periodStart)));
                                holder.profitText.setValue(resources.currency().formatWithCurrency(summary.profit));
                                String commission = resources.currency().formatWithCurrency(summary.commission);
                                holder.commissionText.setValue(commission != null ? provider.commissionLabel(commission) : null);
                                holder.tripsText.setValue(provider.tripsLabel(resources.numberFormatter().formatLong(tripCount),
                                        resources.plurals().forCount((int) tripCount)));
                                holder.durationText.setValue(resources.durations(null).format(summary.duration, true));
                                break;
                            }
                        case 9:
                            {
                                Boolean active = (Boolean) payload;
                                DriverStateHolder holder = (DriverStateHolder) state;
                                // The same active flag sets the status toggle and shows the
                                // working-radius button.
                                holder.statusButton.setValue(active);
                                holder.workingRadiusButton.loading.accept(active);
                                break;
                            }
                        case 10:
                            {
                                ActionField statusButton = ((DriverStateHolder) state).statusButton;
                                Boolean enabled = (Boolean) payload;
                                statusButton.setEnabled(enabled);
                                break;
                            }
                        case 11:
                            {
                                ActionField statusButton = ((DriverStateHolder) state).statusButton;
                                Boolean loading = (Boolean) payload;
                                statusButton.loading.accept(loading);
                                break;
                            }
                        case 12:
                            {
                                ActionField backToTrip = ((DriverStateHolder) state).backToTripButton;
                                Boolean loading = (Boolean) payload;
                                backToTrip.loading.accept(loading);
                                break;
                            }
                        case 13:
                            {
                                ActionField noticePanel = ((DriverStateHolder) state).noticePanel;
                                Boolean loading = (Boolean) payload;
                                noticePanel.loading.accept(loading);
                                break;
                            }
                        case 14:
                            {
                                CancellationInfo block = (CancellationInfo) payload;
                                // A null block hides the panel and stops. Otherwise the panel is
                                // shown, the reason text tells TOO_MANY_CANCELLATIONS apart from
                                // every other reason, and until is formatted with the shared
                                // dateTimeFormat.
                                if (block == null) {
                                    ((DriverStateHolder) state).blockPanel.setVisible(false);
                                    break;
                                }
                                DriverStateHolder holder = (DriverStateHolder) state;
                                holder.blockPanel.setVisible(true);
                                DateFormats formatters = resources.getDateFormats();
                                Long until = block.until;
                                String untilText = formatters.dateTimeFormat.format(until);
                                ValueField reasonView = holder.blockReasonText;
                                CancellationReason reason = block.reason;
                                StringResources strings = resources.strings();
                                reasonView.setValue(reason == CancellationReason.TOO_MANY_CANCELLATIONS
                                        ? strings.blockedForCancellations()
                                        : strings.blocked());
                                holder.blockUntilText.setValue(resources.strings().blockedUntil(untilText));
                                break;
                            }
                        case 15:
                            ((DriverStateHolder) state).trafficToggle.setValue((Boolean) payload);
                            break;
                        case 16:
                            {
                                ActionField sosButton = ((DriverStateHolder) state).sosButton;
                                Boolean loading = (Boolean) payload;
                                sosButton.loading.accept(loading);
                                break;
                            }
                        case 17:
                            {
                                // The goal text is always replaced. The reward text is replaced
                                // only when reward > 0; with 0 or less the view is hidden but
                                // keeps its previous text.
                                PayloadEvent20 bonus = (PayloadEvent20) payload;
                                NumberFormatter numbers = resources.numberFormatter();
                                ResourceProvider provider = getComponent();
                                DriverStateHolder holder = (DriverStateHolder) state;
                                ValueField goalView = holder.bonusGoalText;
                                StateView rewardView = holder.bonusRewardText;
                                goalView.setValue(provider.bonusGoal(numbers.formatInt(bonus.goal)));
                                int reward = bonus.reward;
                                boolean active;
                                if (reward > 0) {
                                    active = true;
                                } else {
                                    active = false;
                                }
                                rewardView.setVisible(active);
                                if (active) {
                                    rewardView.setValue(provider.bonusReward(numbers.formatInt(reward),
                                            resources.plurals().forCount(reward)));
                                }
                                break;
                            }
                        case 18:
                            {
                                // The balance only decides visibility: non-null shows walletButton
                                // and null hides it. The balance value itself is not formatted
                                // here.
                                LocationRequest balance = (LocationRequest) payload;
                                DriverStateHolder holder = (DriverStateHolder) state;
                                holder.walletButton.setValue("");
                                holder.walletButton.setVisible(balance != null);
                                break;
                            }
                        case 19:
                            {
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                QueryBuilder query = new QueryBuilder(3);
                                // The support dialog has a support option from
                                // PendingEventFactory(3) and a cancel dismiss, with title and
                                // message taken from getComponent().
                                query.addOption(new PendingEventFactory(3), getComponent().supportAction());
                                query.setDismiss(new ValueSupplier(11), resources.strings().cancelText());
                                query.title = getComponent().supportTitle();
                                query.message = getComponent().supportMessage();
                                dialogs.show(query.build());
                                break;
                            }
                        case 20:
                            {
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                ValueSupplier okAction = new ValueSupplier(11);
                                String ok = resources.strings().okText();
                                ActionTarget okTarget = new ActionTarget(ok, primary);
                                ActionItem action = new ActionItem(okAction, okTarget);
                                SelectionDialogs.showMessage(getComponent().scheduleTitle(),
                                        getComponent().scheduleMessage(), action, dialogs);
                                break;
                            }
                        case 21:
                            {
                                ScheduleKind schedule = (ScheduleKind) payload;
                                int ordinal = schedule.ordinal();
                                // Ordinal 0 reads callViaPhone and 1 reads callViaMessenger; any
                                // other constant falls back to the enum's toString().
                                String scheduleName = ordinal != 0
                                        ? ordinal != 1 ? schedule.toString() : getComponent().callViaMessenger()
                                        : getComponent().callViaPhone();
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                PendingEventFactory okAction = new PendingEventFactory(5);
                                String ok = resources.strings().okText();
                                ActionTarget okTarget = new ActionTarget(ok, primary);
                                ActionItem action = new ActionItem(okAction, okTarget);
                                SelectionDialogs.showMessage(getComponent().callTypeTitle(), scheduleName, action, dialogs);
                                break;
                            }
                        case 22:
                            {
                                // Visit text by VisitType ordinal: 0 gives visitNow; 4 gives
                                // visitNearestAt with nearestTime, or visitNearest when that is
                                // null; 5 does the same with fixedTime and the fixed texts; every
                                // other ordinal shows visitType.toString(). The times are
                                // LocationRequest values formatted through formatWithCurrency.
                                PayloadEvent22 visit = (PayloadEvent22) payload;
                                VisitType visitType = visit.visitType;
                                LocationRequest nearestTime = visit.nearestTime;
                                LocationRequest fixedTime = visit.fixedTime;
                                int ordinal = visitType.ordinal();
                                String visitText;
                                if (ordinal != 0) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            visitText = visit.visitType.toString();
                                        } else if (fixedTime != null) {
                                            String timeText = resources.currency().formatWithCurrency(fixedTime);
                                            visitText = getComponent().visitFixedAt(timeText);
                                        } else {
                                            visitText = getComponent().visitFixed();
                                        }
                                    } else if (nearestTime != null) {
                                        String timeText = resources.currency().formatWithCurrency(nearestTime);
                                        visitText = getComponent().visitNearestAt(timeText);
                                    } else {
                                        visitText = getComponent().visitNearest();
                                    }
                                } else {
                                    visitText = getComponent().visitNow();
                                }
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                PendingEventFactory okAction = new PendingEventFactory(0);
                                String ok = resources.strings().okText();
                                ActionTarget okTarget = new ActionTarget(ok, primary);
                                ActionItem action = new ActionItem(okAction, okTarget);
                                SelectionDialogs.showMessage(getComponent().visitTitle(), visitText, action, dialogs);
                                break;
                            }
                        case 23:
                            {
                                // Uses the same visit title, with the payload time inside
                                // visitTime and an OK action from PendingEventFactory(1).
                                LocationRequest time = (LocationRequest) payload;
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                PendingEventFactory okAction = new PendingEventFactory(1);
                                String ok = resources.strings().okText();
                                ActionTarget okTarget = new ActionTarget(ok, primary);
                                ActionItem action = new ActionItem(okAction, okTarget);
                                SelectionDialogs.showMessage(getComponent().visitTitle(),
                                        getComponent().visitTime(resources.currency().formatWithCurrency(time)), action, dialogs);
                                break;
                            }
                        case 24:
                            {
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                // This dialog has a message but no title and no dismiss, only a
                                // call-support option and an OK option.
                                QueryBuilder query = new QueryBuilder(3);
                                query.addOption(new PendingEventFactory(6), resources.strings().callSupport());
                                query.addOption(new ValueSupplier(11), resources.strings().okText());
                                query.message = getComponent().locationMessage();
                                dialogs.show(query.build());
                                break;
                            }
                        case 25:
                            {
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                ValueSupplier okAction = new ValueSupplier(11);
                                String ok = resources.strings().okText();
                                ActionTarget okTarget = new ActionTarget(ok, primary);
                                ActionItem action = new ActionItem(okAction, okTarget);
                                SelectionDialogs.showMessage(null, getComponent().genericError(), action, dialogs);
                                break;
                            }
                        case 26:
                            {
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                PendingEventFactory settingsAction = new PendingEventFactory(4);
                                String openSettings = resources.strings().openSettings();
                                InfoDialog dialog = new InfoDialog(settingsAction, openSettings);
                                // The restrictions dialog is an InfoDialog. Its main action opens
                                // settings through PendingEventFactory(4), and its secondary text
                                // is the ignore string.
                                dialog.icon = icons.load("IC_BACKGROUND_RESTRICTIONS");
                                dialog.title = getComponent().restrictionsTitle();
                                dialog.message = getComponent().restrictionsMessage();
                                dialog.secondaryText = resources.strings().ignore();
                                dialogs.show(dialog.build());
                                break;
                            }
                        case 27:
                            {
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                // The battery dialog offers only a close option and sets no
                                // dismiss.
                                QueryBuilder query = new QueryBuilder(3);
                                query.title = getComponent().batteryTitle();
                                query.message = getComponent().batteryMessage();
                                query.addOption(new ValueSupplier(11), resources.strings().close());
                                dialogs.show(query.build());
                                break;
                            }
                        case 28:
                            {
                                // Unboxing throws on null. The exit dialog always has an OK
                                // dismiss; true adds an open-settings option from
                                // PendingEventFactory(7).
                                boolean withSettings = (Boolean) payload;
                                QueryBuilder query = new QueryBuilder(3);
                                query.title = resources.strings().exitTitle();
                                query.message = resources.strings().exitMessage();
                                query.setDismiss(new ValueSupplier(11), resources.strings().okText());
                                if (withSettings) {
                                    query.addOption(new PendingEventFactory(7), resources.strings().openSettings());
                                }
                                ((DriverStateHolder) state).dialogs.show(query.build());
                                break;
                            }
                        case 29:
                            {
                                DialogHost dialogs = ((DriverStateHolder) state).dialogs;
                                PendingEventFactory okAction = new PendingEventFactory(2);
                                String ok = resources.strings().okText();
                                ActionTarget okTarget = new ActionTarget(ok, primary);
                                ActionItem action = new ActionItem(okAction, okTarget);
                                // The SOS dialog's message embeds the String payload, and its OK
                                // action comes from PendingEventFactory(2).
                                SelectionDialogs.showMessage(resources.strings().sosTitle(),
                                        getComponent().sosMessage((String) payload), action, dialogs);
                                break;
                            }
                        case 30:
                            {
                                ActionField waitingIndicator = ((DriverStateHolder) state).waitingIndicator;
                                Boolean loading = (Boolean) payload;
                                waitingIndicator.loading.accept(loading);
                                break;
                            }
                        // Ordinals above 30 change nothing.
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    BaseEvent event = (ViewEventWithKind) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Provider list (type 2): ordinal 0 picks the back icon, CROSS for true and
                    // ARROW_LEFT for false; 1 picks selectionTitle or browseTitle; 2 replaces the
                    // items; any other ordinal is ignored. Both boolean branches unbox the payload
                    // and throw on null.
                    int ordinal = ((ViewKind2) kind).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                ((MapState) state).itemList.setValue((List) payload);
                            }
                        } else {
                            ((MapState) state).titleText.setValue(((Boolean) payload).booleanValue()
                                    ? getComponent().selectionTitle()
                                    : getComponent().browseTitle());
                        }
                    } else {
                        ((MapState) state).backButton.setValue(icons.load(((Boolean) payload).booleanValue() ? "CROSS" : "ARROW_LEFT"));
                    }
                    return;
                }
            case 3:
                {
                    BaseEvent event = (ReviewEvent) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Amount prompt (type 3) by ReviewKind ordinal: 0 sets the currency, 1 writes
                    // the minimum-amount message into the input, 2 shows that message as an error
                    // with amountNote on a second line, 3 enables confirm, and 4 shows or hides
                    // the progress overlay.
                    int ordinal = ((ReviewKind) kind).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        if ((Boolean) payload) {
                                            ProgressOverlay progress = ((AddressState) state).progress;
                                            StringResources strings = resources.strings();
                                            progress.show(new ResourceAction(strings, 1));
                                        } else {
                                            ((AddressState) state).progress.hide();
                                        }
                                    }
                                } else {
                                    ActionField confirmButton = ((AddressState) state).confirmButton;
                                    Boolean enabled = (Boolean) payload;
                                    confirmButton.setEnabled(enabled);
                                }
                            } else {
                                // The RouteRef payload is turned into money by
                                // GeoConverters.toMoney before formatting. The error text joins
                                // minAmountMessage and amountNote with a newline.
                                LocationRequest minimum = GeoConverters.toMoney((RouteRef) payload);
                                ((AddressState) state).amountInput.setError(
                                        getProvider().minAmountMessage(resources.currency().formatWithCurrency(minimum))
                                                + "\n" + getComponent().amountNote());
                            }
                        } else {
                            // Ordinal 1 puts the message into the input's value and clears any
                            // earlier error, which undoes ordinal 2.
                            LocationRequest minimum = GeoConverters.toMoney((RouteRef) payload);
                            AddressState address = (AddressState) state;
                            address.amountInput.setValue(getProvider().minAmountMessage(resources.currency().formatWithCurrency(minimum)));
                            address.amountInput.setError(null);
                        }
                    } else {
                        // The currency is stored on the input, the hint gets its code string or
                        // null, and the prefix gets a zero amount in that currency formatted by
                        // CurrencyFormatHelper.formatAmount. The same three steps appear in the
                        // transfer and checkout branches.
                        CurrencyCode currencyCode = GeoConverters.toCurrency((PlaceRefModel) payload);
                        AddressState address = (AddressState) state;
                        AmountInputField input = address.amountInput;
                        input.currency = currencyCode;
                        GeoService provider = getProvider();
                        int scale = ScaleConstants.base;
                        input.setHint(provider.priceHint(currencyCode != null ? currencyCode.toString() : none));
                        AmountInputField layout = address.amountInput;
                        resources.currency();
                        String zeroAmount = CurrencyFormatHelper.formatAmount(new LocationRequest(Long.valueOf(0L), currencyCode));
                        layout.prefix.accept(zeroAmount);
                    }
                    return;
                }
            case 4:
                {
                    BaseEvent event = (app.commands.ContactSearchCommand) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Recipient search (type 4) by ContactSearchEvent ordinals 0 to 6; higher
                    // ordinals change nothing.
                    switch (((ContactSearchEvent) kind).ordinal()) {
                        case 0:
                            {
                                ActionField statusButton = ((DriverRouteState) state).statusButton;
                                Boolean loading = (Boolean) payload;
                                statusButton.loading.accept(loading);
                                break;
                            }
                        case 1:
                            {
                                contacts.SearchMode searchType = (contacts.SearchMode) payload;
                                ResourceProvider provider = getComponent();
                                // Phone mode (0) shows the contacts button and name mode (1) hides
                                // it, and each sets its own label, input type and hint. After
                                // either, and after any other mode, the search text is cleared, so
                                // a mode change always starts an empty search.
                                int ordinal = searchType.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal == 1) {
                                        DriverRouteState route = (DriverRouteState) state;
                                        ValueField typeButton = route.searchTypeButton;
                                        TextFieldView input = route.searchInput;
                                        typeButton.setValue(provider.searchByName());
                                        input.setInputType(1);
                                        input.setHint(provider.nameHint());
                                        route.contactsButton.setVisible(false);
                                    }
                                } else {
                                    DriverRouteState route = (DriverRouteState) state;
                                    ValueField typeButton = route.searchTypeButton;
                                    TextFieldView input = route.searchInput;
                                    typeButton.setValue(provider.searchByPhone());
                                    input.setInputType(2);
                                    input.setHint(provider.phoneHint());
                                    route.contactsButton.setVisible(true);
                                }
                                ((DriverRouteState) state).searchInput.setText(null);
                                break;
                            }
                        case 2:
                            {
                                // The search-type menu offers name and phone options from
                                // RouteActionFactory 7 and 8, with a cancel dismiss from
                                // RouteActionFactory 9.
                                ResourceProvider provider = getComponent();
                                QueryBuilder query = new QueryBuilder(3);
                                query.title = provider.searchTypeTitle();
                                query.addOption(new RouteActionFactory(7), provider.searchByName());
                                query.addOption(new RouteActionFactory(8), provider.searchByPhone());
                                query.setDismiss(new RouteActionFactory(9), resources.strings().cancelText());
                                QueryResult dialog = query.build();
                                ((DriverRouteState) state).dialogs.show(dialog);
                                break;
                            }
                        case 3:
                            // Ordinal 3 only hands ActionConsumer(2) to navigationHost().
                            navigationHost().ifPresent(new ActionConsumer(2));
                            break;
                        case 4:
                            ((DriverRouteState) state).searchInput.requestFocus();
                            break;
                        case 5:
                            {
                                // Recipients are mapped by ActivityBinderFunction(5) into list
                                // items.
                                List recipients = (List) payload;
                                ((DriverRouteState) state).recipientList.setItems(TextUtils2.map(recipients, new ActivityBinderFunction(5)));
                                break;
                            }
                        case 6:
                            {
                                // Unboxing throws on a null payload before any change is made.
                                Boolean loading = (Boolean) payload;
                                boolean loadingValue = loading;
                                DriverRouteState route = (DriverRouteState) state;
                                route.searchStatusText.loading.accept(loading);
                                // The recipient list is hidden while the empty placeholder shows.
                                route.recipientList.setVisible(!loadingValue);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 5:
                {
                    BaseEvent event = (MessageEvent) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Messaging (type 5) by MessageKind ordinal: 0 picks the message text and
                    // feeds the confirm button's loading consumer, 1 feeds the contact button's,
                    // and 2 shows or hides the progress overlay; higher ordinals are ignored.
                    int ordinal = ((MessageKind) kind).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                if ((Boolean) payload) {
                                    ProgressOverlay progress = ((MessagingState) state).progress;
                                    StringResources strings = resources.strings();
                                    progress.show(new ResourceAction(strings, 1));
                                } else {
                                    ((MessagingState) state).progress.hide();
                                }
                            }
                        } else {
                            ActionField contactButton = ((MessagingState) state).contactButton;
                            Boolean loading = (Boolean) payload;
                            contactButton.loading.accept(loading);
                        }
                    } else {
                        Boolean scheduled = (Boolean) payload;
                        boolean scheduledValue = scheduled;
                        MessagingState messaging = (MessagingState) state;
                        // The payload is unboxed first, so a null throws. The same flag picks the
                        // message and shows the confirm button.
                        messaging.messageText.setValue(scheduledValue ? getComponent().scheduledMessage() : getComponent().sentMessage());
                        messaging.confirmButton.loading.accept(scheduled);
                    }
                    return;
                }
            case 6:
                {
                    BaseEvent event = (ShareEvent) message;
                    // Only NO_FUNDS shows insufficientFunds; every other status, null included,
                    // shows fundsAvailable. Other ShareKind actions are ignored.
                    if (((ShareKind) event.action).ordinal() == 0) {
                        ((CommentState) state).statusText.setValue((FundsStatus) event.payload == FundsStatus.NO_FUNDS
                                ? resources.strings().insufficientFunds()
                                : resources.strings().fundsAvailable());
                    }
                    return;
                }
            case 7:
                // this screen does not take any view state
                if (message != null) {
                    throw new ClassCastException();
                }
                return;
            case 8:
                {
                    BaseEvent event = (app.commands.TransferCommand) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Transfer details (type 8) by TransferEvent ordinal: 0 status loading, 1
                    // currency, 2 recipient texts, 3 send enabled, 4 success dialog, 5 failure
                    // dialog; higher ordinals change nothing.
                    int ordinal = ((TransferEvent) kind).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal == 5) {
                                            DialogHost dialogs = ((PaymentState) state).dialogs;
                                            ArrayList actions = new ArrayList<>();
                                            IconResource icon = icons.load("PAYMENT_FAILED");
                                            String title = getComponent().paymentFailedTitle();
                                            app.model2.TransferStatus failure = (app.model2.TransferStatus) payload;
                                            ResourceProvider provider = getComponent();
                                            int failureOrdinal = failure.ordinal();
                                            // Failure text by TransferStatus ordinal: 1 timeout, 2
                                            // confirmation, 3 card, 4 limits. Ordinal 0 and any
                                            // later ordinal show toString().
                                            String text = failureOrdinal != 1
                                                    ? failureOrdinal != 2
                                                    ? failureOrdinal != 3 ? failureOrdinal != 4 ? failure.toString() : provider.failureLimits()
                                                    : provider.failureCard() : provider.failureConfirmation() : provider.failureTimeout();
                                            ValueSupplier closeAction = new ValueSupplier(11);
                                            String close = resources.strings().close();
                                            ButtonStyle secondary = ButtonStyle.SECONDARY;
                                            ActionTarget closeTarget = new ActionTarget(close, secondary);
                                            actions.add(new ActionItem(closeAction, closeTarget));
                                            if (actions.size() == 0) {
                                                throw new RuntimeException("SelectionDialog should have at least one action to select");
                                            }
                                            // The last argument is null, so this dialog has no
                                            // separate cancel item and the close action is its
                                            // only button.
                                            dialogs.show(new SelectionDialog(icon, title, text, null, actions, null));
                                        }
                                    } else {
                                        // The success dialog is built from like.amount formatted
                                        // with the currency and from the recipient's name and
                                        // phone, with a single OK action from
                                        // RouteActionFactory(12).
                                        LikeInfo like = (LikeInfo) payload;
                                        DialogHost dialogs = ((PaymentState) state).dialogs;
                                        ArrayList actions = new ArrayList<>();
                                        IconResource icon = icons.load("LIKE");
                                        String title = com.google.android.gms.internal.measurement.J0_2.n(getComponent().likeTitle(), "\r\n",
                                                resources.currency().formatWithCurrency((LocationRequest) like.amount));
                                        ReviewInfo recipient = (ReviewInfo) like.recipient;
                                        String text = com.google.android.gms.internal.measurement.J0_2.n(recipient.name, "\r\n",
                                                recipient.phone);
                                        RouteActionFactory okAction = new RouteActionFactory(12);
                                        String ok = resources.strings().okText();
                                        ActionTarget okTarget = new ActionTarget(ok, primary);
                                        actions.add(new ActionItem(okAction, okTarget));
                                        if (actions.size() == 0) {
                                            throw new RuntimeException("SelectionDialog should have at least one action to select");
                                        }
                                        dialogs.show(new SelectionDialog(icon, title, text, null, actions, null));
                                    }
                                } else {
                                    ActionField sendButton = ((PaymentState) state).sendButton;
                                    Boolean enabled = (Boolean) payload;
                                    sendButton.setEnabled(enabled);
                                }
                            } else {
                                // The recipient's name and phone go to two separate views.
                                ReviewInfo recipient = (ReviewInfo) payload;
                                PaymentState payment = (PaymentState) state;
                                payment.recipientNameText.setValue(recipient.name);
                                payment.recipientPhoneText.setValue(recipient.phone);
                            }
                        } else {
                            CurrencyCode currencyCode = (CurrencyCode) payload;
                            PaymentState payment = (PaymentState) state;
                            AmountInputField input = payment.amountInput;
                            input.currency = currencyCode;
                            ResourceProvider provider = getComponent();
                            int scale = ScaleConstants.base;
                            input.setHint(provider.amountHint(currencyCode != null ? currencyCode.toString() : none));
                            AmountInputField layout = payment.amountInput;
                            resources.currency();
                            String zeroAmount = CurrencyFormatHelper.formatAmount(new LocationRequest(Long.valueOf(0L), currencyCode));
                            layout.prefix.accept(zeroAmount);
                        }
                    } else {
                        ActionField statusButton = ((PaymentState) state).statusButton;
                        Boolean loading = (Boolean) payload;
                        statusButton.loading.accept(loading);
                    }
                    return;
                }
            case 9:
                {
                    BaseEvent event = (ItemsEventHolder) message;
                    // Compared with equals rather than by ordinal; only SET_ITEMS replaces the
                    // list.
                    if (((ItemsEvent) event.action).equals(ItemsEvent.SET_ITEMS)) {
                        ((MapState) state).itemList.setValue((List) event.payload);
                    }
                    return;
                }
            case 10:
                {
                    BaseEvent event = (OnboardingEventHolder) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Onboarding (type 10) by OnboardingEvent ordinal: 0 switches the texts
                    // between done and pending, 1 shows or hides the progress overlay, and 2 shows
                    // a dialog with a close action from RouteActionFactory(13); higher ordinals
                    // are ignored.
                    int ordinal = ((OnboardingEvent) kind).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                DialogHost dialogs = ((OnboardingState) state).dialogs;
                                RouteActionFactory closeAction = new RouteActionFactory(13);
                                String close = resources.strings().close();
                                ActionTarget closeTarget = new ActionTarget(close, primary);
                                ActionItem action = new ActionItem(closeAction, closeTarget);
                                SelectionDialogs.showMessage(getComponent().onboardingTitle(),
                                        getComponent().onboardingMessage(), action, dialogs);
                            }
                        } else if ((Boolean) payload) {
                            ProgressOverlay progress = ((OnboardingState) state).progress;
                            StringResources strings = resources.strings();
                            progress.show(new ResourceAction(strings, 1));
                        } else {
                            ((OnboardingState) state).progress.hide();
                        }
                    } else {
                        // Unboxing throws on null. Done shows the done message, the note and the
                        // already-have button, and relabels the main button with continueLabel.
                        // Pending hides the note and that button and uses connectLabel.
                        boolean onboardingDone = (Boolean) payload;
                        ResourceProvider provider = getComponent();
                        if (onboardingDone) {
                            OnboardingState onboarding = (OnboardingState) state;
                            onboarding.messageText.setValue(provider.onboardingDoneMessage());
                            onboarding.noteText.setVisible(true);
                            onboarding.stripeButton.setValue(provider.continueLabel());
                            onboarding.alreadyHaveButton.setVisible(true);
                        } else {
                            OnboardingState onboarding = (OnboardingState) state;
                            onboarding.messageText.setValue(provider.onboardingPendingMessage());
                            onboarding.noteText.setVisible(false);
                            onboarding.stripeButton.setValue(provider.connectLabel());
                            onboarding.alreadyHaveButton.setVisible(false);
                        }
                    }
                    return;
                }
            case 11:
                bindSubscriptionInfo(message);
                return;
            case 12:
                bindSettingsState(message);
                return;
            case 13:
                {
                    BaseEvent event = (TimeSettingsEventHolder) message;
                    // Only ENABLE_SET_TIME has an effect.
                    if (event.action == TimeCommand.ENABLE_SET_TIME) {
                        ActionField setTimeButton = ((TimeState) state).setTimeButton;
                        Boolean enabled = (Boolean) event.payload;
                        setTimeButton.setEnabled(enabled);
                    }
                    return;
                }
            case 14:
                bindPaymentState(message);
                return;
            case 15:
                {
                    // The cast is the only work here. It checks the message class, a null message
                    // passes it, and nothing is updated.
                    CloseEventHolder event = (CloseEventHolder) message;
                    return;
                }
            case 16:
                {
                    BaseEvent event = (SharedEventHolder) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Review list (type 16) by ListEventKind ordinal: 0 maps the reviews with
                    // ReviewItemFunction(24) into the list, 1 drives loading, and 2 hides
                    // moreButton; higher ordinals change nothing.
                    int ordinal = ((ListEventKind) kind).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                ((ReviewState) state).moreButton.setVisible(false);
                            }
                        } else {
                            // Unboxing throws on null. The same flag goes to both buttons' loading
                            // consumers.
                            Boolean loading = (Boolean) payload;
                            boolean loadingValue = loading;
                            ReviewState review = (ReviewState) state;
                            review.retryButton.loading.accept(loading);
                            review.moreButton.loading.accept(loading);
                            // In request mode the retry and more buttons show and the content
                            // panel is hidden.
                            review.contentPanel.setVisible(!loadingValue);
                        }
                    } else {
                        List reviews = (List) payload;
                        ((ReviewState) state).reviewList.setItems(TextUtils2.map(reviews, new ReviewItemFunction(24)));
                    }
                    return;
                }
            case 17:
                {
                    BaseEvent event = (PhotoEventHolder) message;
                    if (((ImageEvent) event.action).ordinal() == 0) {
                        // The String payload becomes an ImageRef through ImageRef.fromUrl before
                        // it is shown.
                        ImageRef image = ImageRef.fromUrl((String) event.payload);
                        ((PhotoState) state).imageField.setValue(image);
                    }
                    return;
                }
            case 18:
                bindDialogState(message);
                return;
            default:
                {
                    BaseEvent event = (CheckoutEventHolder) message;
                    Enum kind = event.action;
                    Object payload = event.payload;
                    // Default checkout screen by AmountEvent ordinal: 0 sets the title from a
                    // CheckoutKind, 1 sets the currency, and 2 shows an amount; higher ordinals
                    // change nothing.
                    int ordinal = ((AmountEvent) kind).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // The amount is formatted by CurrencyFormatHelper.formatAmount and
                                // written with setText, replacing whatever the input held.
                                LocationRequest amount = (LocationRequest) payload;
                                AmountInputField input = ((CheckoutState) state).amountInput;
                                resources.currency();
                                input.setText(CurrencyFormatHelper.formatAmount(amount));
                            }
                        } else {
                            CurrencyCode currencyCode = (CurrencyCode) payload;
                            CheckoutState checkout = (CheckoutState) state;
                            AmountInputField input = checkout.amountInput;
                            input.currency = currencyCode;
                            ResourceProvider provider = getComponent();
                            int scale = ScaleConstants.base;
                            input.setHint(provider.amountHint(currencyCode != null ? currencyCode.toString() : none));
                            AmountInputField layout = checkout.amountInput;
                            resources.currency();
                            String zeroAmount = CurrencyFormatHelper.formatAmount(new LocationRequest(Long.valueOf(0L), currencyCode));
                            layout.prefix.accept(zeroAmount);
                        }
                    } else {
                        // CheckoutKind ordinal 0 shows paidTitle and 1 shows payTitle. A later
                        // constant leaves the title unchanged, and a null payload throws at
                        // ordinal().
                        int kindOrdinal = ((CheckoutKind) payload).ordinal();
                        if (kindOrdinal != 0) {
                            if (kindOrdinal == 1) {
                                ((CheckoutState) state).titleText.setValue(getComponent().payTitle());
                            }
                        } else {
                            ((CheckoutState) state).titleText.setValue(getComponent().paidTitle());
                        }
                    }
                    return;
                }
        }
    }

    // Rows for a subscription plan: days left, then its optional renewal and payment details.
    public ArrayList buildSubscriptionActions(RequestParams plan) {
        // A fresh list is made on each call, and callers append their own rows to it.
        ArrayList actions = new ArrayList<>();
        long remaining = plan.remainingMillis;
        // Only a positive remainder adds the days row; a remainder of 0 or less skips it.
        if (remaining > 0L) {
            // 86400000 is the number of milliseconds in a day, and integer division truncates.
            // 172800000 gives 2, and 86399999 gives 0, so a plan with under a day left still adds
            // a row, showing 0.
            long remainingDays = remaining / 86400000L;
            actions.add(new SupplierPair(new ServiceSupplier(this, 5), new TimeFormatSupplier(this, remainingDays, 1)));
        }
        // The renewal row is added whenever renewalInfo is present. For the main plan,
        // bindSubscriptionInfo adds a second row under the same condition.
        if (plan.renewalInfo != null) {
            actions.add(new SupplierPair(new ServiceSupplier(this, 1), new RepositorySupplier(this, plan, 0)));
        }
        // The payment row is added last, when paymentInfo is present, so the rows keep the order
        // days, renewal, payment.
        if (plan.paymentInfo != null) {
            actions.add(new SupplierPair(new ServiceSupplier(this, 2), new RepositorySupplier(this, plan, 1)));
        }
        return actions;
    }
}
