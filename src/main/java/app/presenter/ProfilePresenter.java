/*
 * Presenter for a profile form holding a full name, a license number and an avatar image. On start
 * it loads those values from the session's License and pushes them to the view; ProfileEditEvents
 * then update the presenter's fields. On SAVE it builds a License from copy() or a new instance,
 * fills in the edited values and passes it to the inherited save, unless nothing changed. Image
 * picking goes through the services image picker, whose ImageSourceTask callbacks post commands
 * back through postCommandWithData. The avatar ImageHandle is owned here, and each replacement
 * releases the previous handle first.
 */
package app.presenter;

import async.Operation;
import base.ImageBasePresenter;
import app.commands.ProfileCommand;
import commonutil.TextUtils2;
import app.core.AppContext;
import app.binding.ScreenPresenter;
import driver.Navigable;
import encoding.EncodedImage;
import common.BaseEvent;
import app.config.Config;
import helpers.ImageEncoder;
import image.ImageHandle;
import app.api.TextReader;
import navigation.Transition;
import app.model2.License;
import app.model2.VerificationError;
import navigation.Router;
import app.dispatch8.ImageSourceType;
import app.checks.Checks;
import app.profileedit.ProfileState;
import app.ui.event.ProfileEditAction;
import app.ui.event.ProfileEditEvent;

import java.io.IOException;

public final class ProfilePresenter extends ImageBasePresenter {

    /**
     * Read once from the session in the constructor and may be null; when null, SAVE starts from a
     * new License and never treats the edit as unchanged.
     */
    public final License profile;
    public ScreenPresenter binding;
    public String licenseNumber;
    public String fullName;
    /**
     * Avatar currently shown, or null for none.
     */
    public ImageHandle profileImage;
    public final Transition direction;
    /**
     * Sent to the view as ALLOW_EDIT on every start.
     */
    public final boolean editable;

    public ProfilePresenter(AppContext context, boolean editable) {
        super(context);
        this.editable = editable;
        this.profileImage = null;
        this.direction = Transition.LEFT_TO_RIGHT;
        this.profile = session().vehicleSettings;
        actionFactory = new ActionFactory(1);
    }

    @Override
    public final void handleEvent(BaseEvent e) {
        // Both casts assume a ProfileEditEvent carrying a ProfileEditAction; any other type throws
        // ClassCastException.
        ProfileEditEvent event = (ProfileEditEvent) e;
        ProfileEditAction action = (ProfileEditAction) event.action;
        Object payload = event.payload;
        switch (action) {
            case EXIT:
                ((Router) (Navigable) services.navigator.get()).goBack();
                break;
            case CLOSE:
                close(false);
                break;
            case LICENSE_CHANGED:
                licenseNumber = (String) payload;
                break;
            case NAME_CHANGED:
                fullName = (String) payload;
                break;
            case EDIT_IMAGE:
                // The flag tells the view whether an avatar is currently set.
                postCommandWithData(ProfileCommand.SHOW_EDIT_IMAGE_OPTIONS, profileImage != null);
                break;
            case OBTAIN_IMAGE: {
                ImageSourceType choice = (ImageSourceType) payload;
                // Ordinal 0 maps to CAMERA and every other ordinal to GALLERY; the callbacks still
                // receive the original choice, not the mapped source.
                ImageSourceType source = choice.ordinal() != 0 ? ImageSourceType.GALLERY : ImageSourceType.CAMERA;
                // The index 0 task posts OBTAIN_IMAGE, the index 1 task in the last slot posts
                // SHOW_PERMISSION_DECLINED, and the third slot is passed as null.
                services.imagePicker().pick(source,
                        new ImageSourceTask(this, choice, 0),
                        null,
                        new ImageSourceTask(this, choice, 1));
                break;
            }
            case DELETE_IMAGE:
                // Deleting goes through the selection path with null, which releases the old
                // handle and clears the view image.
                onImageSelected(null);
                break;
            case SAVE:
                // When the presenter is not active the tap does nothing; every inner break leaves
                // the switch.
                if (isActive()) {
                    // Ignore the tap while a previous update is still running
                    Operation request = pendingRequest;
                    if (request != null && !request.isDone()) {
                        return;
                    }
                    // A null or blank license number blocks saving, while a blank name is allowed
                    // and stored as null.
                    if (TextUtils2.nullIfBlank(licenseNumber) == null) {
                        postCommandWithData(ProfileCommand.SHOW_LICENSE_REQUIRED_ERROR, true);
                        break;
                    }
                    License profile = this.profile;
                    // The edited values are written into the object returned by copy(), or into a
                    // new License when no profile was loaded.
                    License userProfile = (profile != null) ? profile.copy() : new License();
                    userProfile.fullName = TextUtils2.nullIfBlank(fullName);
                    try {
                        userProfile.imageData = ImageEncoder.encode(profileImage);
                    } catch (IOException exception) {
                        logger.error("Error on load data from avatar imageData.", exception);
                        // Because the exception interrupted the assignment, imageData still holds
                        // whatever the copy carried, so the avatar reverts to that stored image
                        // before the error is shown.
                        if (profileImage != null) {
                            profileImage.release();
                        }
                        profileImage = EncodedImage.decode(userProfile.imageData);
                        postCommandWithData(ProfileCommand.SET_PROFILE_IMAGE, profileImage);
                        postCommand(ProfileCommand.SHOW_LOAD_IMAGE_ERROR);
                        break;
                    }
                    userProfile.licenseNumber = TextUtils2.nullIfBlank(licenseNumber);
                    // Sameness is judged by the string forms of the two Licenses; if they match
                    // the screen closes with true and no save is sent.
                    if ((profile != null) && userProfile.toString().equals(profile.toString())) {
                        close(true);
                        break;
                    }
                    save(userProfile, null, null);
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void initDependencies() {
        Config config = session().vehicleStream.environment.config();
        // initDependencies builds the binding that createView returns, so it must run before
        // createView or the view is null.
        Checks.checkNotNull(config);
        ScreenPresenter binding = new ScreenPresenter(config, 14);
        ProfileState state = (ProfileState) binding.state();
        state.backButton.forward(binding.iconLoader.load("ARROW_LEFT"));
        state.titleText.forward(binding.actionContext.provider().title());
        state.actionButton.forward(binding.getComponent().profileTitle());
        state.photoField.forward(binding.iconLoader.load("AVATAR_PLACEHOLDER"));
        state.nameInput.setHint(binding.getComponent().fullNameHint());
        state.nameInput.setMaxLength(385);
        state.licenseInput.setHint(binding.getComponent().licenseHint());
        state.licenseInput.setMaxLength(257);
        this.binding = binding;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // ALLOW_EDIT is posted even without a profile; the field values are pushed only when one
        // exists.
        postCommandWithData(ProfileCommand.ALLOW_EDIT, this.editable);
        License profile = this.profile;
        if (profile != null) {
            licenseNumber = profile.licenseNumber;
            postCommandWithData(ProfileCommand.SET_LICENSE, licenseNumber);
            // The name is reduced to null when blank, but the license number is kept exactly as
            // stored.
            fullName = TextUtils2.nullIfBlank(profile.fullName);
            postCommandWithData(ProfileCommand.SET_FULL_NAME, fullName);
            // Release the earlier handle before decoding again, since onStart can run more than
            // once.
            if (profileImage != null) {
                profileImage.release();
            }
            profileImage = EncodedImage.decode(profile.imageData);
            postCommandWithData(ProfileCommand.SET_PROFILE_IMAGE, profileImage);
        }
    }

    @Override
    public final void onConnectionError() {
        postCommand(ProfileCommand.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void onUpdateError(VerificationError error) {
        postCommandWithData(ProfileCommand.SHOW_UPDATE_ACCOUNT_ERROR, error);
    }

    @Override
    public final void onImageSelected(TextReader imageSource) {
        // Accepts null to clear the avatar; releasing first keeps at most one handle alive.
        ImageHandle oldImage = profileImage;
        if (oldImage != null) {
            oldImage.release();
        }
        profileImage = imageSource;
        postCommandWithData(ProfileCommand.SET_PROFILE_IMAGE, imageSource);
    }

    @Override
    public final ScreenPresenter createView(Config config) {
        return binding;
    }

    @Override
    public final Transition getDirection() {
        Transition direction = this.direction;
        // Falls back to the inherited defaultDirection while the field is null.
        return (direction != null) ? direction : defaultDirection;
    }
}
