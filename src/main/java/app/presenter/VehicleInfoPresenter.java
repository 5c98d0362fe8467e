/*
 * Presenter for a vehicle details form: model, color, plate number, label, year, passenger count,
 * options and a photo. The constructor takes a working VehicleInfo from the session (or builds an
 * empty one), decodes its photo and posts the initial view commands; each field event then writes
 * straight into that working object. CONFIRM validates the fields in a fixed order and stops at
 * the first failure, encodes the photo, and then either closes when nothing changed or saves a
 * copy of the session License carrying the new VehicleInfo. The photo ImageHandle is owned here
 * and released when replaced, deleted or detached after closing.
 */
package app.presenter;

import analytics.Analytics;
import kotlin.Unit;
import base.ImageBasePresenter;
import support.SupportChecks;
import app.commands.VehicleCommand;
import commands.VehicleFieldError;
import commonutil.Session;
import commonutil.TextUtils2;
import app.core.AppContext;
import app.binding.ScreenPresenter;
import app.driver.core.DriverSessionPresenter;
import driver.Navigable;
import encoding.EncodedImage;
import app.root.AppRoot;
import flows.ObservableValue;
import app.commands.IntPair;
import common.BaseEvent;
import app.config.Config;
import helpers.ImageEncoder;
import image.ImageHandle;
import app.api.TextReader;
import navigation.Transition;
import app.model2.License;
import model.RequestError;
import app.model.VehicleInfo;
import app.model2.VerificationError;
import navigation.Router;
import app.dispatch8.ImageSourceType;
import app.checks.Checks;
import app.resources.ResourceProvider;
import app.screen.factory.ScreenCallback;
import app.screen.factory.GetInTouchScreenSupplier;
import app.screen.factory.ScreenFactory;
import driver.DriverSession;
import streams.ResultSingle;
import help.HelpFlags;
import app.ui.event.VehicleDetailsAction;
import app.ui.event.VehicleDetailsEvent;
import app.driver.profile.VehicleFormState;
import app.wiring2.AppComponent;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class VehicleInfoPresenter extends ImageBasePresenter {

    /**
     * Working VehicleInfo: the result of copy() on the session's value, or a fresh instance; all
     * field events write into it.
     */
    public final VehicleInfo mVehicleInfo;
    /**
     * Started in onStart and stopped in onStop, after the inherited calls.
     */
    public final DriverSession mSessionLocks = new DriverSession(this);
    public app.driver.profile.VehicleInfoPresenter mBinding;
    /**
     * Clock for CONFIRM's year bounds, set in initDependencies, so CONFIRM needs that method to
     * have run.
     */
    public Session mClock;
    /**
     * Not assigned in this class; getDirection falls back to defaultDirection while it is null.
     */
    public Transition mLayoutDirection;
    public ScreenFactory mScreenFactory;
    /**
     * True when the tariff request is unverified; the first photo edit then shows instructions
     * before the image options.
     */
    public final boolean mPhotoRequired;
    /**
     * When set, CONFIRM refuses to continue without a photo, whether or not the account is
     * verified.
     */
    public final boolean mImageRequired;
    /**
     * Photo currently shown, or null for none.
     */
    public ImageHandle mVehicleImage;

    public VehicleInfoPresenter(AppContext context, boolean editMode) {
        super(context);
        actionFactory = new ActionFactory(9);
        DriverSessionPresenter driverPresenter = session();
        VehicleInfo vehicleInfo = driverPresenter.vehicleSettings.vehicleInfo;
        if (vehicleInfo == null) {
            vehicleInfo = new VehicleInfo();
            // A new VehicleInfo starts with these fields null, which CONFIRM treats as missing.
            vehicleInfo.model = null;
            vehicleInfo.color = null;
            vehicleInfo.plateNumber = null;
            vehicleInfo.passengerNumber = null;
            vehicleInfo.year = null;
        } else {
            vehicleInfo = vehicleInfo.copy();
        }
        mVehicleInfo = vehicleInfo;
        String imageData = mVehicleInfo.imageData;
        mVehicleImage = (imageData != null) ? EncodedImage.decode(imageData) : null;
        boolean verified = driverPresenter.tariffRequest.verified;
        mPhotoRequired = !verified;
        // lastSessionMessage is cast to ProfileHolder; another type throws ClassCastException.
        mImageRequired = ((app.model2.ProfileHolder) driverPresenter.lastSessionMessage).imageRequired;
        // Help is offered only when support is available and the account is unverified.
        boolean showHelp = SupportChecks.isAvailable(session().getSupportInfo()) && !verified;
        postCommandWithData(VehicleCommand.SHOW_HELP, showHelp);
        postCommandWithData(VehicleCommand.SET_EDIT_MODE, editMode);
        postCommandWithData(VehicleCommand.SHOW_VEHICLE_INFO, mVehicleInfo);
        // The required-photo marker appears only for unverified accounts, while the CONFIRM check
        // depends on mImageRequired alone.
        postCommandWithData(VehicleCommand.SHOW_VEHICLE_IMAGE_REQUIRED, !verified && mImageRequired);
        postCommandWithData(VehicleCommand.SHOW_VEHICLE_IMAGE, mVehicleImage);
    }

    @Override
    public final void handleEvent(BaseEvent e) {
        VehicleDetailsEvent event = (VehicleDetailsEvent) e;
        VehicleDetailsAction action = (VehicleDetailsAction) event.action;
        Object payload = event.payload;
        switch (action) {
            // Unlike the profile screen, EXIT here calls close(false) and CLOSE navigates back.
            case EXIT:
                close(false);
                break;
            case CLOSE:
                ((Router) (Navigable) services.navigator.get()).goBack();
                break;
            case REQUEST_HELP: {
                // The global help flag is set before the contact screen opens.
                HelpFlags.helpRequested = true;
                Analytics.logEvent("DriverRegistration_NeedHelp_Tap");
                // mScreenFactory is set in initDependencies, so this case needs that method to
                // have run.
                ScreenFactory screenFactory = mScreenFactory;
                cj.c_2[] events = {screenFactory.open(this,
                        new GetInTouchScreenSupplier(screenFactory, session().getSupportInfo(), 4),
                        new ScreenCallback(screenFactory, 12)).j()};
                disposables.c(events);
                break;
            }
            case MODEL_CHANGED:
                // Text fields store null for blank input, so CONFIRM's null checks catch empty
                // entries.
                mVehicleInfo.model = TextUtils2.nullIfBlank((String) payload);
                break;
            case COLOR_CHANGED:
                mVehicleInfo.color = TextUtils2.nullIfBlank((String) payload);
                break;
            case PLATE_NUMBER_CHANGED:
                mVehicleInfo.plateNumber = TextUtils2.nullIfBlank((String) payload);
                break;
            case LABEL_CHANGED:
                mVehicleInfo.label = TextUtils2.nullIfBlank((String) payload);
                break;
            case YEAR_CHANGED: {
                String yearText = (String) payload;
                Integer enteredYear;
                // Non-numeric text leaves the year null.
                if (TextUtils2.isNumber(yearText)) {
                    enteredYear = Integer.valueOf(yearText);
                } else {
                    enteredYear = null;
                }
                Integer year = null;
                if (enteredYear != null) {
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    // Two-digit input is expanded to the current or the previous century
                    if (enteredYear >= 0 && enteredYear < 100) {
                        // Values from 0 to 99 take a century: with current year 2024, input 30 is
                        // above 24 and gives 2000 - 100 + 30 = 1930, while input 15 gives 2000 +
                        // 15 = 2015; any other value is kept as entered.
                        if (enteredYear > currentYear % 100) {
                            year = currentYear / 100 * 100 - 100 + enteredYear;
                        } else {
                            year = currentYear / 100 * 100 + enteredYear;
                        }
                    } else {
                        year = enteredYear;
                    }
                }
                mVehicleInfo.year = year;
                break;
            }
            case PASSENGER_NUMBER_CHANGED: {
                String passengersText = (String) payload;
                // Non-numeric text clears the count; its range is checked only on CONFIRM.
                mVehicleInfo.passengerNumber = TextUtils2.isNumber(passengersText) ? Integer.valueOf(passengersText) : null;
                break;
            }
            case OPTIONS_CHANGED: {
                List options = (List) payload;
                // An empty or null list is stored as null, so no options has a single form.
                mVehicleInfo.options = ((options == null) || (options.size() == 0)) ? null : options;
                break;
            }
            case EDIT_IMAGE:
                // With the photo still required and none present, instructions come first;
                // confirming them leads to the options below.
                if (mPhotoRequired && mVehicleImage == null) {
                    postCommand(VehicleCommand.SHOW_PHOTO_INSTRUCTIONS);
                } else {
                    postCommandWithData(VehicleCommand.SHOW_EDIT_IMAGE_OPTIONS, mVehicleImage != null);
                }
                break;
            case CONFIRM_PHOTO_INSTRUCTIONS:
                // After the instructions are confirmed the options show without checking
                // mPhotoRequired again.
                postCommandWithData(VehicleCommand.SHOW_EDIT_IMAGE_OPTIONS, mVehicleImage != null);
                break;
            case OBTAIN_IMAGE: {
                ImageSourceType choice = (ImageSourceType) payload;
                // Ordinal 0 maps to CAMERA and every other ordinal to GALLERY; the callbacks
                // receive the original choice.
                ImageSourceType source = choice.ordinal() != 0 ? ImageSourceType.GALLERY : ImageSourceType.CAMERA;
                services.imagePicker().pick(source,
                        new VehicleImageTask(this, choice, 0),
                        null,
                        new VehicleImageTask(this, choice, 1));
                break;
            }
            case DELETE_IMAGE:
                // Releases and clears the photo directly, with the same visible effect as
                // onImageSelected(null).
                if (mVehicleImage != null) {
                    mVehicleImage.release();
                }
                mVehicleImage = null;
                postCommandWithData(VehicleCommand.SHOW_VEHICLE_IMAGE, null);
                break;
            case CONFIRM: {
                // Checks run in this order and return at the first failure, so one tap shows at
                // most one error.
                if (mImageRequired && mVehicleImage == null) {
                    postCommand(VehicleCommand.NOTIFY_IMAGE_REQUIRED);
                    return;
                }
                if (mVehicleInfo.model == null) {
                    postCommandWithData(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.MODEL_INVALID);
                    return;
                }
                if (mVehicleInfo.year == null) {
                    postCommandWithData(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.YEAR_EMPTY);
                    return;
                }
                // Date.getYear() is the calendar year minus 1900, so valid years run from 50 years
                // back to next year: in 2024 getYear is 124, giving bounds 1974 and 2025.
                int currentYear = new Date(mClock.now()).getYear();
                if ((mVehicleInfo.year > currentYear + 1901) || (mVehicleInfo.year < currentYear + 1850)) {
                    postCommandWithData(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.YEAR_INVALID);
                    return;
                }
                if (mVehicleInfo.passengerNumber == null) {
                    postCommandWithData(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.PASSENGER_NUMBER_EMPTY);
                    return;
                }
                // The allowed range 1 to 50 is sent with the error as two shorts.
                if ((mVehicleInfo.passengerNumber < 1) || (mVehicleInfo.passengerNumber > 50)) {
                    postCommandWithData(VehicleCommand.SHOW_PASSENGER_NUMBER_ERROR, new holder.ViewHolderAction((short) 1, (short) 50));
                    return;
                }
                if (mVehicleInfo.color == null) {
                    postCommandWithData(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.COLOR_INVALID);
                    return;
                }
                if (mVehicleInfo.plateNumber == null) {
                    postCommandWithData(VehicleCommand.SHOW_INPUT_ERROR, VehicleFieldError.PLATE_NUMBER_INVALID);
                    return;
                }
                License current = session().vehicleSettings;
                VehicleInfo old = current.vehicleInfo;
                try {
                    // The photo is encoded into the working object before the comparison, so a
                    // photo change alone counts as a change.
                    mVehicleInfo.imageData = ImageEncoder.encode(mVehicleImage);
                } catch (IOException exception) {
                    logger.error("Error on load data from car imageData.", exception);
                    // On failure the photo reverts to the one decoded from the session's stored
                    // VehicleInfo, or to none when no info is stored.
                    ImageHandle vehicleImage = (old != null) ?
                            EncodedImage.decode(current.vehicleInfo.imageData) : null;
                    if (mVehicleImage != null) {
                        mVehicleImage.release();
                    }
                    mVehicleImage = vehicleImage;
                    postCommandWithData(VehicleCommand.SHOW_VEHICLE_IMAGE, vehicleImage);
                    postCommand(VehicleCommand.SHOW_LOAD_IMAGE_ERROR);
                    break;
                }
                // Sameness is judged by string forms; with no stored VehicleInfo the form is
                // always saved.
                if ((old != null) && mVehicleInfo.toString().equals(old.toString())) {
                    close(true);
                    break;
                }
                // Only vehicleInfo differs between the License copy passed to save and the
                // session's License.
                License license = current.copy();
                license.vehicleInfo = mVehicleInfo;
                save(license, null, null);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void initDependencies() {
        // Captures the clock, builds the form binding returned by createView and stores the screen
        // factory used by REQUEST_HELP, null-checking each.
        AppComponent appComponent = session().vehicleStream;
        AppRoot environment = appComponent.environment;
        Session session = environment.session();
        Checks.checkNotNull(session);
        mClock = session;
        Config config = environment.config();
        Checks.checkNotNull(config);
        app.driver.profile.VehicleInfoPresenter binding = new app.driver.profile.VehicleInfoPresenter(config, 2);
        ResourceProvider texts = binding.getComponent();
        VehicleFormState state = (VehicleFormState) binding.state();
        state.backButton.forward(binding.iconLoader.load("ARROW_LEFT"));
        state.titleView.forward(texts.title());
        state.toggle.forward(binding.actionContext.provider().toggleIcon());
        state.brandField.image.setIcon(binding.iconLoader.load("VEHICLE_PLACEHOLDER"));
        state.modelField.setHint(texts.modelHint());
        state.modelField.setMaxLength(129);
        state.colorField.setHint(texts.colorHint());
        state.colorField.setMaxLength(129);
        state.yearField.setHint(texts.yearHint());
        state.yearField.setMaxLength(260);
        state.plateNumberField.setHint(texts.plateHint());
        state.plateNumberField.setMaxLength(385);
        state.labelField.setHint(texts.labelHint());
        state.labelField.setMaxLength(385);
        state.passengerNumberField.setHint(texts.passengerHint());
        state.helpIcon.forward(binding.actionContext.provider().helpIcon());
        state.passengerNumberField.setMaxLength(260);
        mBinding = binding;
        ScreenFactory screenFactory = appComponent.config.screenFactory();
        Checks.checkNotNull(screenFactory);
        mScreenFactory = screenFactory;
    }

    @Override
    public final void onStart() {
        super.onStart();
        mSessionLocks.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        mSessionLocks.stop();
    }

    /** The photo handle is released once the screen has closed, so a stopped or recreated screen keeps its photo. */
    @Override
    public final void onDetach() {
        super.onDetach();
        if (!isActive() && mVehicleImage != null) {
            mVehicleImage.release();
        }
    }

    @Override
    public final ResultSingle onRequestError(RequestError error) {
        // Only INVALID_CAR_MODEL is handled here: it shows its own message and returns a
        // successful Unit result; any other error becomes a REQUEST_FAILED failure.
        if (error == RequestError.INVALID_CAR_MODEL) {
            postCommand(VehicleCommand.SHOW_INVALID_MODEL_ERROR);
            return ObservableValue.just(Unit.INSTANCE);
        }
        return ResultSingle.failure(VerificationError.REQUEST_FAILED);
    }

    @Override
    public final void onConnectionError() {
        postCommand(VehicleCommand.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void onUpdateError(VerificationError error) {
        postCommandWithData(VehicleCommand.SHOW_UPDATE_ACCOUNT_ERROR, error);
    }

    @Override
    public final void onImageSelected(TextReader imageSource) {
        // Releasing first keeps at most one photo handle alive; null clears the photo.
        ImageHandle oldImage = mVehicleImage;
        if (oldImage != null) {
            oldImage.release();
        }
        mVehicleImage = imageSource;
        postCommandWithData(VehicleCommand.SHOW_VEHICLE_IMAGE, imageSource);
    }

    @Override
    public final void setLoading(boolean loading) {
        // Mirrors the inherited loading state to the view as SHOW_PROGRESS.
        super.setLoading(loading);
        postCommandWithData(VehicleCommand.SHOW_PROGRESS, loading);
    }

    @Override
    public final app.driver.profile.VehicleInfoPresenter createView(Config config) {
        return mBinding;
    }

    @Override
    public final Transition getDirection() {
        Transition localeDirection = mLayoutDirection;
        return (localeDirection != null) ? localeDirection : defaultDirection;
    }
}
