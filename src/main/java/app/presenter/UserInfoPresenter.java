/*
 * Drives a profile form for the signed-in user. It turns view events into field updates and
 * validation, and sends view commands through postCommandWithData, with custom commands wrapped by
 * postCustomCommand. The constructor posts editing flags taken from the session's account
 * settings. onStart loads the fields from the initial profile and the session's emergency phone,
 * redraws them through refreshViewState, and subscribes to a delayed loading signal and to the
 * session's profile-updated stream. On save, handleEvent validates the fields, may update the
 * emergency phone on its own, and then either asks the file server to verify a changed contact
 * (keeping the draft in pendingProfile and pendingLicense) or pushes the profile directly, so
 * initDependencies must run before a save that sends a contact for verification.
 */
package app.presenter;

import payments.AccountInfo;
import payments.AccountRequest;
import payments.ContactType;
import payments.ClientOrder;

import app.model2.VerificationError;
import app.model2.License;
import app.model2.AccountSettings;

import analytics.Analytics;
import analytics.ContactRole;
import image.ImageHandle;
import app.api.TextReader;
import caching.Cache;
import app.commands.FormCommand;
import commands.FormCommandData;
import disposables.Subscription;
import connection.ConnectionHolder;
import app.device.DelegatingConsumer;
import contact.Contact;
import app.core.AppContext;
import defaults.Action;
import defaults.ErrorHandlers;
import app.dispatch3.CallbackDispatcher2;
import disposables.EventBus;
import helpers.ImageEncoder;
import app.money.TaskSupplier;
import files.FileServer;
import filters.ResultFilter;
import flowables.Debounce;
import flowables.Map2;
import app.form.FormAction;
import form.UserInfoState;
import form.VerificationState;
import functions.ErrorConsumer;
import handlers.Connector;
import help.HelpFlags;
import hooks.ObservableValue;
import encoding.EncodedImage;
import common.BaseEvent;
import app.config.Config;
import app.ui.event.LicenseAction;
import app.ui.event.LicenseEvent;
import driver.DriverSession;
import mappers.ResultMapper;
import maybes.FlatMapMaybe;
import navigation.CountryRequest;
import navigation.CountryResultParser;
import navigation.ProfileUpdater;
import nodes.LicenseNode;
import io.reactivex.rxjava3.disposables.Disposable;
import reactive.MapObservable;
import observables.OnErrorObservable;
import observers.Subscriber;
import app.phone2.PhoneNumberParser;
import app.permissions.PermissionType;
import permissions.PermissionManager;
import app.callbacks.AppHelper;
import app.checks.Checks;
import base.ImageBasePresenter;
import app.dispatch8.LegalPageNode;
import app.dispatch8.BaseNode;
import app.dispatch8.ImageSourceType;
import presentation.StateAction;
import presentation.StateCallback;
import app.dispatch8.StateSetter;
import reactive.Flowable;
import reactive.Maybe;
import reactive.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import reactive.Single;
import app.phone.RegionPhoneCode;
import app.screen.factory.ScreenCallback;
import app.screen.factory.GetInTouchScreenSupplier;
import app.screen.factory.ScreenFactory;
import app.driver.core.DriverSessionPresenter;
import singles.FlowableJoin;
import singles.MapSingle;
import singles.SingleCache;
import app.dispatch8.Dispatcher;
import subjects.BooleanStates;
import subjects.SignalSubject;
import commonutil.TextUtils2;
import navigation.Transition;
import userinfo.UserInfoAction;
import userinfo.UserInfoEvent;
import app.util.DisposeUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UserInfoPresenter extends ImageBasePresenter {
    /**
     * Set by initDependencies and used to open the help screen from the nested license event.
     */
    public ScreenFactory coordinator;
    /**
     * Handle of the contact-verification request; while it is not disposed, a new save tap is
     * ignored, so a second request never starts on top of the first.
     */
    public Disposable saveDisposable;
    /**
     * Recomputed on each save that passes validation: true when name, photo or e-mail differ from
     * initialProfile, when there is no initial profile or phone, or when the license number
     * changed.
     */
    public boolean dataChanged;
    public String firstName;
    public String email;
    /**
     * onStart fills either the parsed country and national number or, when the stored phone cannot
     * be parsed, only phoneHint with the raw stored value.
     */
    public RegionPhoneCode phoneCountry;
    public String phoneNumber;
    public String phoneHint;
    public RegionPhoneCode emergencyPhoneCountry;
    public String emergencyPhoneNumber;
    public String emergencyPhoneHint;
    public ImageHandle avatar;
    /**
     * Draft kept while a changed phone or e-mail is out for verification, together with
     * pendingLicense.
     */
    public AccountInfo pendingProfile;
    public License pendingLicense;
    /**
     * Handle of the emergency-phone update started by the save path; a new update starts only once
     * this is null or disposed.
     */
    public Disposable licenseSubscription;
    /**
     * Set once the call permission has been requested, so the emergency-number handler asks at
     * most once per presenter.
     */
    public boolean callPermissionRequested;
    public FileServer fileServer;
    /**
     * Receives every value passed to setLoading; onStart subscribes to it through a delayed,
     * filtered stream.
     */
    public final SignalSubject accountRefreshSubject = new SignalSubject();
    /**
     * Only one contact may change per save: a changed e-mail disables the phone field and a
     * changed phone disables the e-mail field.
     */
    public boolean emailEnabled;
    public boolean phoneEnabled;
    /**
     * Contact that was last edited, starting with a null type and value. The save path compares
     * its value with the initial value of the same kind to decide whether verification is needed.
     */
    public Contact currentContact = new Contact(null, null);
    /**
     * Receives verification results through the DelegatingConsumer set up in the save path.
     */
    public final StateSetter resultHandler;
    public final PhoneNumberParser phoneNumberParser;
    public final boolean showBackButton;
    public final boolean emailVisible;
    public final boolean checkChanges;
    public final AccountInfo initialProfile;
    public final Transition backDirection;
    public final ProfileUpdater profileUpdater;
    public final boolean editable;
    public final DriverSession lifecycleHelper;
    public final boolean licenseRequired;
    /**
     * Copied from showBackButton in the constructor.
     */
    public final boolean backAllowed;
    public final boolean licenseEditable;
    /**
     * Filled from the session's vehicleSettings only when a license is required; the save path
     * copies it when the license number changes.
     */
    public License userLicense;
    /**
     * Edited license number, set by the nested license event and read by the save checks.
     */
    public String licenseNumber;

    public UserInfoPresenter(AppContext appContext,
                             AccountInfo profile,
                             boolean showBackButton,
                             boolean emailVisible,
                             boolean licenseEditable,
                             Transition backDirection,
                             boolean licenseRequired)
    {
        super(appContext);
        this.emailEnabled = true;
        this.phoneEnabled = true;
        this.resultHandler = new StateSetter(this, 0);
        this.cache = new Cache(12);
        this.phoneNumberParser = environment.phoneNumberParser();
        this.showBackButton = showBackButton;
        this.emailVisible = emailVisible;
        // Always true here, so every save that reaches this stage runs the contact-change check.
        this.checkChanges = true;
        this.initialProfile = profile;
        this.backDirection = backDirection;
        this.profileUpdater = new ProfileUpdater(navigator, appContext, environment.connectionMonitor);
        // Without a profile, currentContact keeps its null type and value, so the save's contact
        // check sees nothing to verify.
        if (profile != null) {
            this.currentContact = new Contact(ContactType.PHONE, profile.phone);
        }
        AccountSettings settings = session().accountSettings;
        boolean editable = !settings.readOnly;
        this.editable = editable;
        // The photo-required notice is shown only when the profile is editable and the last
        // session message asks for an image; the cast throws if that message is not a
        // ProfileHolder.
        Boolean showPhotoRequired = editable && ((app.model2.ProfileHolder) session().lastSessionMessage).imageRequired;
        postCommandWithData(FormAction.SHOW_IMAGE_REQUIRED, showPhotoRequired);
        this.lifecycleHelper = new DriverSession(this);
        this.licenseRequired = licenseRequired;
        this.backAllowed = showBackButton;
        this.licenseEditable = licenseEditable;
        // The edit flag posted is licenseRequired, not licenseEditable.
        postCustomCommand(FormCommand.ALLOW_LICENSE_EDIT, licenseRequired);
        DriverSessionPresenter session = session();
        // When vehicleSettings is null, licenseNumber stays null and a later save stops with a
        // license request.
        if (licenseRequired) {
            this.userLicense = session.vehicleSettings;
            if (this.userLicense != null) {
                License licence = this.userLicense;
                this.licenseNumber = licence.licenseNumber;
                postCustomCommand(FormCommand.SET_LICENSE, this.licenseNumber);
            }
        }
        AccountSettings profileSettings = session.accountSettings;
        boolean profileReadOnly = profileSettings.readOnly;
        // Help shows only when support is available and the profile is not read-only; for example,
        // available support with readOnly true gives false.
        Boolean showHelp = !support.SupportChecks.isAvailable(session().getSupportInfo()) || profileReadOnly ? false : true;
        postCustomCommand(FormCommand.SHOW_HELP, showHelp);
        // Deleting the profile is always disabled on this screen.
        Boolean allowDeleteProfile = false;
        postCommandWithData(FormAction.ALLOW_DELETE_PROFILE, allowDeleteProfile);
        Boolean showTitle = !profileReadOnly;
        postCommandWithData(FormAction.SHOW_TITLE, showTitle);
        // The read-only flag is sent for both the phone and the emergency phone fields.
        Boolean disableEditingPhone = profileReadOnly;
        postCommandWithData(FormAction.ALLOW_EDIT_PHONE, disableEditingPhone);
        postCommandWithData(FormAction.ALLOW_EDIT_EMERGENCY_PHONE, disableEditingPhone);
    }

    /**
     * Reads the action ordinal from a UserInfoEvent and routes it. The cast throws for any other
     * event type. Avatar taps and nested license events are handled outside the switch, which
     * covers the remaining ordinals.
     */
    @Override
    public final void handleEvent(BaseEvent actionEvent) {
        BaseEvent event = (UserInfoEvent) actionEvent;
        Object payload = event.payload;
        int ordinal = ((UserInfoAction) event.action).ordinal();
        FormAction avatarOptions = FormAction.SHOW_EDIT_AVATAR_OPTIONS;
        // Snapshot of editable; it selects the analytics event name and decides whether photo
        // instructions replace the avatar options.
        boolean flag = editable;
        // Ordinal 14 is the avatar tap; ordinal 16 carries a nested license event.
        if (ordinal != 14) {
            EventBus eventBus = this.subscriptions;
            if (ordinal != 16) {
                // Default error handler and completion action, passed to the country-picker
                // subscriptions.
                ErrorConsumer error = ErrorHandlers.missingErrorHandler;
                Action action = ErrorHandlers.emptyAction;
                switch (ordinal) {
                    case 0:
                        // With the back button shown and allowed, the tap is logged and back is
                        // disabled; with no back button it is treated as a logout that needs
                        // confirmation.
                        if (showBackButton) {
                            if (backAllowed) {
                                logEvent(true, "backClicked");
                                setBackEnabled(false);
                            } else {
                                postCommand(FormAction.CONFIRM_LOGOUT);
                            }
                        } else {
                            logEvent(true, "logoutClicked");
                            postCommand(FormAction.CONFIRM_LOGOUT);
                        }
                        break;
                    case 1:
                        logEvent(true, "logoutClicked");
                        postCommand(FormAction.CONFIRM_LOGOUT);
                        break;
                    // Navigates back, first setting a left-to-right transition.
                    case 2:
                        direction = Transition.LEFT_TO_RIGHT;
                        environment.navigateBack();
                        break;
                    // Save tap. The emergency phone is handled first and on its own, then the
                    // profile fields are validated and saved.
                    case 3:
                        if (isActive()) {
                            AppHelper emergencyHelper;
                            // An empty emergency number means clearing it: emergencyPhone stays
                            // null and is sent as null if the stored value is not null.
                            boolean phoneNumberEmpty = TextUtils2.isEmpty(this.emergencyPhoneNumber);
                            if (!phoneNumberEmpty) {
                                emergencyHelper = this.phoneNumberParser.makeNumber(this.emergencyPhoneCountry, this.emergencyPhoneNumber);
                                // An emergency number that cannot be parsed shows its error and
                                // ends the whole save, before any profile field is checked.
                                if (emergencyHelper == null) {
                                    postCommand(FormAction.SHOW_EMERGENCY_PHONE_ERROR);
                                    break;
                                }
                            } else {
                                emergencyHelper = null;
                            }
                            String emergencyPhone = null;
                            if (!phoneNumberEmpty && emergencyHelper != null) {
                                emergencyPhone = emergencyHelper.toE164();
                            }
                            // Starts an update only when none is in flight and the new E.164 value
                            // differs from the stored one; for example, a field left empty against
                            // a stored number sends null.
                            if ((this.licenseSubscription == null || this.licenseSubscription.isDisposed())
                                    && !Objects.equals(emergencyPhone, session().accountSettings.emergencyPhone)) {
                                // setLoading also pushes true into accountRefreshSubject.
                                setLoading(true);
                                DriverSessionPresenter session = session();
                                AccountSettings settings = session.accountSettings;
                                AccountRequest accountRequest = settings.toRequest();
                                accountRequest.emergencyPhone = emergencyPhone;
                                Single single = session.updateAccount(accountRequest);
                                StateCallback stateCallback = new StateCallback(this, 0);
                                Single emergencySingle = ObservableValue.wrapSingle(new SingleCache(single, stateCallback, 0));
                                ResultMapper function = new ResultMapper(7);
                                Maybe emergencyMaybe = ObservableValue.wrapMaybe(new MapSingle(emergencySingle, 0));
                                Maybe emergencyMaybe2 = ObservableValue.wrapMaybe(new FlatMapMaybe(emergencyMaybe, function));
                                Objects.requireNonNull(emergencyMaybe2, "publisher is null");
                                // The subscription is kept in licenseSubscription so the check
                                // above can see that an update is still running.
                                this.licenseSubscription = (Disposable) ObservableValue.wrapSingle(new FlowableJoin(emergencyMaybe2, 3)).subscribe();
                            }
                        }
                        // The profile part runs in the same tap even while the emergency update is
                        // still running.
                        if (isActive()) {
                            Disposable request = this.saveDisposable;
                            if (request != null && !request.isDisposed()) {
                                break;
                            }
                            boolean valid;
                            // firstName is already trimmed by the name handler; a null name logs
                            // an analytics event named after the editable state and fails
                            // validation.
                            if (TextUtils2.trimToNull(this.firstName) == null) {
                                String e = Analytics.eventName("PersInfo_EmptyName", flag);
                                Analytics.logEvent(e);
                                postCommand(FormAction.SHOW_USER_NAME_ERROR);
                                valid = false;
                            } else {
                                valid = true;
                            }
                            if (phoneNumberParser.makeNumber(phoneCountry, phoneNumber) == null) {
                                postCommand(FormAction.SHOW_USER_PHONE_ERROR);
                            }
                            // The e-mail error appears only when the initial profile had an e-mail
                            // and the field is now blank, because the e-mail handler trims blank
                            // text to null.
                            if (email == null && initialProfile.email != null) {
                                postCommand(FormAction.SHOW_USER_EMAIL_ERROR);
                                valid = false;
                            }
                            boolean proceed;
                            // The photo check comes before the license check, so when both are
                            // missing only the photo request is shown.
                            if (valid) {
                                if (((app.model2.ProfileHolder) session().lastSessionMessage).imageRequired && this.avatar == null) {
                                    postCustomCommand(FormCommand.REQUEST_PHOTO, null);
                                    proceed = false;
                                } else if (!licenseRequired || TextUtils2.trimToNull(this.licenseNumber) != null) {
                                    proceed = true;
                                } else {
                                    postCustomCommand(FormCommand.REQUEST_LICENSE, null);
                                    proceed = false;
                                }
                            } else {
                                proceed = false;
                            }
                            if (!proceed) {
                                break;
                            }
                            // Copying from the initial profile carries the unverified e-mail and the password flag
                            // through. Name, e-mail, phone and photo are overwritten next.
                            AccountInfo initial = this.initialProfile;
                            AccountInfo info;
                            if (initial != null) {
                                info = new AccountInfo();
                                info.fullName = initial.fullName;
                                info.imageUrl = initial.imageUrl;
                                info.phone = initial.phone;
                                info.email = initial.email;
                                info.unverifiedEmail = initial.unverifiedEmail;
                                info.passwordAuthEnabled = initial.passwordAuthEnabled;
                            } else {
                                info = new AccountInfo();
                            }
                            info.fullName = firstName;
                            info.email = email;
                            // The phone is stored in E.164 form, or null when the parser rejects
                            // the country and number.
                            AppHelper phone = phoneNumberParser.makeNumber(phoneCountry, phoneNumber);
                            info.phone = phone != null ? phone.toE164() : null;
                            try {
                                // On an encoding failure, the avatar is reloaded from info.imageUrl,
                                // which at this point is the initial photo or null. The save is
                                // then abandoned.
                                info.imageUrl = ImageEncoder.encode(avatar);
                            } catch (IOException exception) {
                                logger.error("Error on load data from avatar imageData.", exception);
                                if (this.avatar != null) {
                                    this.avatar.release();
                                }
                                this.avatar = EncodedImage.decode(info.imageUrl);
                                refreshViewState();
                                postCommand(FormAction.SHOW_IMAGE_LOAD_ERROR);
                                break;
                            }

                            // A license record is built only when the number differs from the
                            // stored one; for example, stored "A1" and edited "A2" copy the
                            // license with "A2", while equal numbers give null, meaning no license
                            // change.
                            License record;
                            if (licenseRequired && !Objects.equals(this.userLicense.licenseNumber, this.licenseNumber)) {
                                record = this.userLicense.copy();
                                record.licenseNumber = this.licenseNumber;
                            } else {
                                record = null;
                            }

                            // The phone is not compared here, and an initial profile without a
                            // phone never counts as unchanged; for example, equal name, photo and
                            // e-mail with a null initial phone still sets dataChanged.
                            boolean unchanged = initial != null && initial.phone != null
                                    && Objects.equals(initial.fullName, info.fullName)
                                    && Objects.equals(initial.imageUrl, info.imageUrl)
                                    && Objects.equals(initial.email, info.email);
                            this.dataChanged = !unchanged || record != null;
                            if (this.checkChanges) {
                                Contact current = this.currentContact;
                                String contactPhone = null;
                                // With a contact type of null (no profile, or a phone the parser
                                // rejected), contactPhone stays null and is compared against the
                                // current value.
                                String phone2 = current.value;
                                ContactType currentType = current.type;
                                if (ContactType.PHONE == currentType) {
                                    if (initial != null) {
                                        contactPhone = initial.phone;
                                    }
                                } else if (ContactType.EMAIL == currentType && initial != null) {
                                    contactPhone = initial.email;
                                }
                                // A changed phone or e-mail has to be verified before the profile is saved.
                                if (!Objects.equals(phone2, contactPhone)) {
                                    pendingProfile = info;
                                    pendingLicense = record;
                                    // The reason sent with the verification request depends only
                                    // on whether the edited contact is a phone.
                                    String reason = this.currentContact.type == ContactType.PHONE
                                            ? "change_number" : "change_email";
                                    if (this.saveDisposable != null && !this.saveDisposable.isDisposed()) {
                                        break;
                                    }
                                    Contact contact = this.currentContact;
                                    // Only a contact with a value is sent for verification; the
                                    // draft is kept either way and the save stops here.
                                    if (contact.value != null) {
                                        Observable dataReceivedObservable = this.fileServer.verifyContact(contact, reason)
                                                .peek(new FormStateHandler(this, 5));
                                        StateCallback updateHandlerCallback = new StateCallback(this, 1);
                                        Observable dataSingle = ObservableValue.wrapObservable(
                                                new MapObservable(dataReceivedObservable, updateHandlerCallback, 1));
                                        DelegatingConsumer consumer = new DelegatingConsumer(this.resultHandler, 3);
                                        // The request handle goes into saveDisposable, which the
                                        // check at the start of the save path reads to ignore
                                        // repeated taps.
                                        this.saveDisposable = (Disposable) dataSingle.subscribe(consumer, new FormStateHandler(this, 6), action);
                                    }
                                    break;
                                }
                            }
                            // Reached only when no contact change needs verification; the edited
                            // profile and any license record are pushed together.
                            if (this.dataChanged) {
                                pushProfile(record, info.fullName, info.imageUrl);
                                break;
                            }
                            // Nothing changed: back is re-enabled only when the initial profile
                            // has both a name and a phone.
                            if (initial != null && initial.fullName != null && initial.phone != null) {
                                setBackEnabled(true);
                            }
                        }
                        break;
                    // Blank text becomes null, which the save's name check rejects.
                    case 4:
                        String name = (String) payload;
                        firstName = TextUtils2.trimToNull(name);
                        break;
                    case 6: {
                        String email = (String) payload;
                        this.email = TextUtils2.trimToNull(email);
                        Boolean isSame = Objects.equals(this.email, TextUtils2.trimToNull(this.initialProfile.email));
                        phoneEnabled = isSame;
                        currentContact = new Contact(ContactType.EMAIL, this.email);
                        postCommandWithData(FormAction.SET_PHONE_ENABLED, isSame);
                        break;
                    }
                    // The phone is compared in E.164 form against the initial phone; when parsing
                    // fails, the result and contact type are null, so the e-mail field is disabled
                    // if the initial phone was set.
                    case 8: {
                        String number = (String) payload;
                        phoneNumber = TextUtils2.trimToNull(number);
                        AppHelper appNumber = phoneNumberParser.makeNumber(phoneCountry, phoneNumber);
                        String result = null;
                        if (appNumber != null) {
                            result = appNumber.toE164();
                        }
                        emailEnabled = Objects.equals(TextUtils2.trimToNull(initialProfile.phone), TextUtils2.trimToNull(result));
                        ContactType phoneType = null;
                        if (result != null) {
                            phoneType = ContactType.PHONE;
                        }
                        currentContact = new Contact(phoneType, result);
                        Boolean isPhone = emailEnabled;
                        postCommandWithData(FormAction.SET_EMAIL_ENABLED, isPhone);
                        break;
                    }
                    // Opens the country picker for the user's phone, seeded with the current
                    // region, and keeps the subscription in the presenter's subscriptions.
                    case 9: {
                        Object countryCode = null;
                        if (phoneCountry != null) {
                            countryCode = phoneCountry.getRegion();
                        }
                        CountryRequest countryRequest = new CountryRequest(profileUpdater, countryCode, ContactRole.USER, this, 0);
                        CountryResultParser resultParser = new CountryResultParser(profileUpdater, 5);
                        Observable picker = profileUpdater.launcher.open(this, countryRequest, resultParser);
                        ResultFilter filter = new ResultFilter(16);
                        eventBus.add(ObservableValue.wrapObservable(new OnErrorObservable(picker, filter, 1))
                                .subscribe(new FormStateHandler(this, 2), error, action));
                        break;
                    }
                    // The emergency number is stored as typed, without trimming. The call
                    // permission is requested only once, only for a number that parses to a
                    // callable E.164 value, and only while its status is not 1.
                    case 11: {
                        String numberText = (String) payload;
                        emergencyPhoneNumber = numberText;
                        AppHelper emergencyPhone = phoneNumberParser.makeNumber(emergencyPhoneCountry, numberText);
                        if ((emergencyPhone != null) &&
                                TextUtils2.isCallable(emergencyPhone.toE164()) &&
                                (!callPermissionRequested)) {
                            PermissionManager permissionManager = environment.permissionManager();
                            PermissionType callPhone = PermissionType.CALL_PHONE;
                            if (permissionManager.status(callPhone) != 1) {
                                callPermissionRequested = true;
                                permissionManager.request(callPhone, new Connector(9));
                            }
                        }
                        break;
                    }
                    // Same picker flow as for the user's phone, but with the emergency role and
                    // its own result handler.
                    case 12: {
                        Object countryCode2 = null;
                        if (emergencyPhoneCountry != null) {
                            countryCode2 = emergencyPhoneCountry.getRegion();
                        }
                        CountryRequest countryRequest2 = new CountryRequest(profileUpdater, countryCode2, ContactRole.EMERGENCY, this, 0);
                        CountryResultParser resultParser2 = new CountryResultParser(profileUpdater, 5);
                        Observable picker2 = profileUpdater.launcher.open(this, countryRequest2, resultParser2);
                        ResultFilter filter2 = new ResultFilter(16);
                        eventBus.add(ObservableValue.wrapObservable(new OnErrorObservable(picker2, filter2, 1))
                                .subscribe(new FormStateHandler(this, 7), error, action));
                        break;
                    }
                    case 14:
                        postCommandWithData(avatarOptions, this.avatar != null);
                        break;
                    // A picked image replaces the avatar through onImageSelected.
                    case 15:
                        TextReader textReader = (TextReader) payload;
                        onImageSelected(textReader);
                        break;
                    // Source ordinal 0 asks for the camera permission and any other ordinal asks
                    // for the gallery permission before the matching StateAction runs.
                    case 17: {
                        ImageSourceType source = (ImageSourceType) payload;
                        PermissionType permission;
                        if (source.ordinal() != 0) {
                            permission = PermissionType.GALLERY;
                        } else {
                            permission = PermissionType.CAMERA;
                        }
                        environment.permissionManager().requestThen(permission,
                                new StateAction(this, source, 0), null,
                                new StateAction(this, source, 1));
                        break;
                    }
                    // Removing the photo releases the handle before clearing the field, then
                    // redraws the form.
                    case 18:
                        ImageHandle current = this.avatar;
                        if (current != null) {
                            current.release();
                            this.avatar = null;
                        }
                        refreshViewState();
                        break;
                    case 19:
                        ((ConnectionHolder) environment.connectionMonitor).reconnect();
                        break;
                    default:
                        break;
                }
            } else {
                LicenseEvent licenseEvent = (LicenseEvent) payload;
                int licenseAction = ((LicenseAction) licenseEvent.action).ordinal();
                if (licenseAction == 0) {
                    licenseNumber = (String) licenseEvent.payload;
                } else if (licenseAction == 1) {
                    postCommandWithData(avatarOptions, avatar != null);
                } else if (licenseAction == 2) {
                    // The help flag is set before the help screen opens; the screen is built from
                    // the session's support info.
                    HelpFlags.helpRequested = true;
                    Analytics.logEvent("DriverRegistration_NeedHelp_Tap");
                    ScreenFactory coordinator2 = coordinator;
                    ClientOrder operator = session().getSupportInfo();
                    GetInTouchScreenSupplier getInTouchScreenSupplier =
                            new GetInTouchScreenSupplier(coordinator2, operator, 3);
                    ScreenCallback fallbackSupplier =
                            new ScreenCallback(coordinator2, 11);
                    eventBus.add(coordinator2.open(this,
                            getInTouchScreenSupplier, fallbackSupplier).subscribe());
                }
            }
            return;
        }
        // Avatar tap: an editable profile without a photo gets photo instructions; otherwise the
        // options are shown, flagged with whether a photo exists.
        if (flag && avatar == null) {
            postCustomCommand(FormCommand.SHOW_PHOTO_INSTRUCTIONS, null);
            return;
        }
        postCommandWithData(avatarOptions, avatar != null);
    }

    /**
     * Takes the file server and screen factory from the session's component; checkNotNull stops
     * here if no factory is configured.
     */
    @Override
    public final void initDependencies() {
        app.wiring2.AppComponent profileComponent = session().vehicleStream;
        FileServer storage = profileComponent.fileServerProvider.get();
        fileServer = storage;
        ScreenFactory navigationFactory = profileComponent.config.screenFactory();
        Checks.checkNotNull(navigationFactory);
        coordinator = navigationFactory;
    }

    /**
     * Disposes both request handles and releases the avatar. lifecycleHelper.stop pairs with the
     * start call in onStart.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        DisposeUtils.disposeSafely(saveDisposable);
        DisposeUtils.disposeSafely(licenseSubscription);
        if (this.avatar != null) {
            this.avatar.release();
        }
        lifecycleHelper.stop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Boolean showBack = showBackButton;
        postCommandWithData(FormAction.SHOW_BACK_BUTTON, showBack);
        Boolean emailVisible = this.emailVisible;
        postCommandWithData(FormAction.SET_EMAIL_VISIBLE, emailVisible);
        AccountSettings settings = session().accountSettings;
        String number = settings.emergencyPhone;
        PhoneNumberParser phoneNumberParser = this.phoneNumberParser;
        // A stored emergency phone that parses fills the country and number; one that does not
        // parse is shown only as a hint; with none stored, the default region is used.
        if (number != null) {
            AppHelper phone = phoneNumberParser.parseInternational(number);
            if (phone != null) {
                emergencyPhoneCountry = (RegionPhoneCode) phone.first;
                emergencyPhoneNumber = phone.nonEmptyNumber();
                emergencyPhoneHint = null;
            } else {
                emergencyPhoneCountry = null;
                emergencyPhoneNumber = null;
                emergencyPhoneHint = number;
            }
        } else {
            emergencyPhoneCountry = phoneNumberParser.getDefaultRegion();
            emergencyPhoneNumber = null;
            emergencyPhoneHint = null;
        }
        // The handle held before is released first, so each start drops it before a new avatar is
        // decoded.
        if (this.avatar != null) {
            this.avatar.release();
        }
        // With no initial profile, the form starts empty with the default region for the phone.
        AccountInfo profile = this.initialProfile;
        if (profile != null) {
            firstName = profile.fullName;
            email = profile.email;
            AppHelper phone3 = phoneNumberParser.parseInternational(profile.phone);
            if (phone3 != null) {
                phoneCountry = (RegionPhoneCode) phone3.first;
                phoneNumber = phone3.nonEmptyNumber();
                phoneHint = null;
            } else {
                phoneCountry = null;
                phoneNumber = null;
                phoneHint = profile.phone;
            }
            this.avatar = EncodedImage.decode(profile.imageUrl);
        } else {
            firstName = null;
            email = null;
            phoneCountry = phoneNumberParser.getDefaultRegion();
            phoneNumber = null;
            phoneHint = null;
            this.avatar = null;
        }
        // The fields are posted before the subscriptions below start delivering updates.
        refreshViewState();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = environment.mainScheduler();
        SignalSubject refreshSubject = this.accountRefreshSubject;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Values pushed by setLoading pass through Debounce with a delay of 300 on the main
        // scheduler before reaching the handler; the subscriber is added to subscriptions.
        Flowable accountFlowable = ObservableValue.wrapFlowable(new Debounce(
                refreshSubject, 300L, scheduler)).deduplicate();
        FormStateHandler callback = new FormStateHandler(this, 3);
        ErrorConsumer error = ErrorHandlers.missingErrorHandler;
        Subscriber accountSubscriber = new Subscriber(callback, error);
        accountFlowable.subscribe(accountSubscriber);
        EventBus eventBus = this.subscriptions;
        eventBus.add(accountSubscriber);
        // Started here and stopped in onDetach.
        lifecycleHelper.start();
        // Profile-updated states from the session are mapped and handled by FormStateHandler; this
        // subscriber is also added to subscriptions.
        BooleanStates statesObservable = session().profileUpdatedSubject;
        FormStateHandler stateCallback = new FormStateHandler(this, 0);
        Flowable stateFlowable = ObservableValue.wrapFlowable(new Map2(
                statesObservable, stateCallback, 3));
        FormStateHandler stateConsumer = new FormStateHandler(this, 1);
        Subscriber stateSubscriber = new Subscriber(stateConsumer, error);
        stateFlowable.subscribe(stateSubscriber);
        eventBus.add(stateSubscriber);
    }

    /**
     * Re-posts both cross-disabling flags so the view matches the last edits.
     */
    @Override
    public final void refreshEnabledState() {
        Boolean isPhone = this.phoneEnabled;
        postCommandWithData(FormAction.SET_PHONE_ENABLED, isPhone);
        Boolean isEmail = this.emailEnabled;
        postCommandWithData(FormAction.SET_EMAIL_ENABLED, isEmail);
    }

    /**
     * Stores the flag and makes a LicenseNode closable to match. When enabling with a
     * backDirection set, that transition is applied instead of the base behaviour.
     */
    @Override
    public final void setBackEnabled(boolean enabled) {
        this.backNavigation = enabled;
        BaseNode screenNode = this.navigator.findNode(this);
        if (screenNode instanceof LicenseNode) {
            LicenseNode licenseNode = (LicenseNode) screenNode;
            licenseNode.setClosable(enabled);
        }
        if (enabled) {
            Transition transitionDirection = this.backDirection;
            if (transitionDirection != null) {
                this.direction = transitionDirection;
                applyTransition();
                return;
            }
            super.setBackEnabled(true);
            return;
        }
        super.setBackEnabled(false);
    }

    @Override
    public final void onConnectionError() {
        postCommand(FormAction.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    /**
     * Logs the failure with an event named after the editable state, then posts the error paired
     * with the edited contact type so the view can tell which field failed.
     */
    @Override
    public final void onUpdateError(VerificationError verificationError) {
        String event = Analytics.eventName("PersInfo_VerificationFail", editable);
        Analytics.trackWithParams(event, new CallbackDispatcher2(verificationError, 28));
        VerificationState verificationState = new VerificationState(verificationError, this.currentContact.type);
        postCommandWithData(FormAction.SHOW_UPDATE_ACCOUNT_ERROR, verificationState);
    }

    /**
     * Releases the previous handle before storing the new one; a null image clears the photo
     * without an analytics event.
     */
    @Override
    public final void onImageSelected(TextReader avatar) {
        ImageHandle record = this.avatar;
        if (record != null) {
            record.release();
        }
        if (avatar != null) {
            String event = Analytics.eventName("PersInfo_PhotoUpload", this.editable);
            Analytics.logEvent(event);
        }
        this.avatar = avatar;
        refreshViewState();
    }

    /**
     * Also feeds the value to accountRefreshSubject for the delayed loading subscription in
     * onStart.
     */
    @Override
    public final void setLoading(boolean loading) {
        super.setLoading(loading);
        this.accountRefreshSubject.onNext(loading);
    }

    /**
     * Custom commands travel under the single CUSTOM action, with the command and its value
     * wrapped in FormCommandData.
     */
    public final void postCustomCommand(FormCommand formCommand, Object obj) {
        FormCommandData commandData = new FormCommandData(formCommand, obj);
        postCommandWithData(FormAction.CUSTOM, commandData);
    }

    /**
     * Posts every field value, hints and phone codes included, so any null clears the matching
     * field; the license is posted only when one is required.
     */
    public final void refreshViewState() {
        UserInfoState state = new UserInfoState(this.firstName, this.email, this.avatar);
        postCommandWithData(FormAction.SHOW_USER_INFO, state);
        postCommandWithData(FormAction.SET_NATIONAL_NUMBER, this.phoneNumber);
        postCommandWithData(FormAction.SET_HINT_NUMBER, this.phoneHint);
        postCommandWithData(FormAction.SET_EMERGENCY_NATIONAL_NUMBER, this.emergencyPhoneNumber);
        postCommandWithData(FormAction.SET_EMERGENCY_HINT_NUMBER, this.emergencyPhoneHint);
        postCommandWithData(FormAction.SET_PHONE_CODE, this.phoneCountry);
        postCommandWithData(FormAction.SET_EMERGENCY_PHONE_CODE, this.emergencyPhoneCountry);
        if (this.licenseRequired) {
            postCustomCommand(FormCommand.SET_LICENSE, this.licenseNumber);
        }
    }

    @Override
    public final Dispatcher createView(Config request) {
        return createState(new TaskSupplier(21, this, request));
    }

    @Override
    public final String screenName() {
        return "UserInfo";
    }
}
