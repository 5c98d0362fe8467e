package app.account;

import app.account.view.AccountSetupView;
import app.base.BaseController;
import app.core.QueryBuilder;
import app.dispatch8.ImageSourceType;
import app.form.FormAction;
import app.resources.StringResources;
import app.ui.event.LicenseAction;
import app.ui.event.LicenseEvent;
import commands.FormCommandData;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import userinfo.UserInfoAction;
import userinfo.UserInfoEvent;

/**
 * The controller of the account set-up screen of the user info form (TaskSupplier kind 21):
 * servers, password, address and user fields; initialized is set once the screen's fields are
 * filled. Taps on the back button, the submit button and the avatar go to the form's presenter, and
 * so do the name typed into the user field, the licence typed, the help's tap, the dialogs'
 * answers and the picture the phone's camera or gallery answers with. The form's profile
 * (SHOW_USER_INFO) shows its name, e-mail and photo, the phones (the two phone fields, input type
 * phone) their numbers; its errors show under their fields; the photo's options, instructions and refused
 * permission, a required photo and the logout's confirmation are dialogs.
 */
public final class AccountSetupPresenter extends BaseController {
    public boolean initialized;

    public AccountSetupPresenter(events.Config config) {
        super(config, 0);
    }

    @Override
    public Object createState() {
        return new AccountSetupView(this);
    }

    @Override
    public ObservableSource<?> createEventStream() {
        AccountSetupView view = (AccountSetupView) state();
        return Observable.merge(java.util.Arrays.asList(
                view.backButton.clicks.map(click -> new UserInfoEvent(UserInfoAction.BACK_CLICKED, null)),
                view.submitButton.clicks.map(click -> new UserInfoEvent(UserInfoAction.SAVE_CLICKED, null)),
                view.avatar.image.clicks.map(click -> new UserInfoEvent(UserInfoAction.AVATAR_CLICKED, null)),
                view.userField.changes.map(name -> new UserInfoEvent(UserInfoAction.NAME_CHANGED, name)),
                view.licenseField.changes.map(number -> license(LicenseAction.LICENSE_CHANGED, number)),
                view.helpButton.clicks.map(click -> license(LicenseAction.REQUEST_HELP, null)),
                view.dialogs.results,
                activities.ActivityTracker.INSTANCE.getActivityResults()
                        .filter(answer -> answer.resultCode == android.app.Activity.RESULT_OK
                                && (answer.requestCode == app.dispatch.CallbackDispatcher.REQUEST_IMAGE_FROM_CAMERA
                                || answer.requestCode == app.dispatch.CallbackDispatcher.REQUEST_IMAGE_FROM_GALLERY)
                                && view.screen.view != null)
                        .flatMapMaybe(answer -> io.reactivex.rxjava3.core.Maybe.fromCallable(
                                () -> encoding.EncodedImage.picked((android.content.Context) view.screen.view, answer.data)))
                        .map(picture -> new UserInfoEvent(UserInfoAction.AVATAR_SELECTED, picture))));
    }

    private static UserInfoEvent license(LicenseAction action, Object value) {
        return new UserInfoEvent(UserInfoAction.LICENSE_EVENT, new LicenseEvent(action, value));
    }

    @Override
    public void handleEvent(common.BaseEvent event) {
        AccountSetupView view = (AccountSetupView) state();
        StringResources strings = texts();
        switch ((FormAction) event.action) {
            case SHOW_USER_INFO:
                form.UserInfoState info = (form.UserInfoState) event.payload;
                view.userField.setValue(info.name);
                view.addressField.setValue(info.email);
                // No photo shows the placeholder, as the screen starts with.
                view.avatar.image.setIcon(info.avatar instanceof images.ImageSource ? info.avatar : iconLoader.get("AVATAR_PLACEHOLDER"));
                return;
            case SHOW_USER_NAME_ERROR:
                view.userField.setErrorText(strings.requiredFieldMessage());
                return;
            case SHOW_USER_EMAIL_ERROR:
                view.addressField.setErrorText(strings.emailRequired());
                return;
            case SET_NATIONAL_NUMBER:
            case SET_HINT_NUMBER:
                // The phone shows its national number, or as it is stored when it doesn't parse.
                if (event.payload != null || event.action == FormAction.SET_NATIONAL_NUMBER) {
                    view.firstServerField.setValue(event.payload);
                }
                return;
            case SET_EMERGENCY_NATIONAL_NUMBER:
            case SET_EMERGENCY_HINT_NUMBER:
                if (event.payload != null || event.action == FormAction.SET_EMERGENCY_NATIONAL_NUMBER) {
                    view.secondServerField.setValue(event.payload);
                }
                return;
            case SHOW_USER_PHONE_ERROR:
                view.firstServerField.setErrorText(strings.phoneNumberError());
                return;
            case SHOW_EMERGENCY_PHONE_ERROR:
                view.secondServerField.setErrorText(strings.phoneNumberError());
                return;
            case SHOW_IMAGE_REQUIRED:
                view.photoNote.setValue(strings.photoNotice());
                view.photoNote.setVisible((Boolean) event.payload);
                return;
            case SHOW_EDIT_AVATAR_OPTIONS: {
                QueryBuilder query = new QueryBuilder(3);
                query.setDismiss(() -> null, strings.cancelText());
                query.addOption(() -> new UserInfoEvent(UserInfoAction.PHOTO_SOURCE_SELECTED, ImageSourceType.CAMERA), strings.takePhoto());
                query.addOption(() -> new UserInfoEvent(UserInfoAction.PHOTO_SOURCE_SELECTED, ImageSourceType.GALLERY), strings.choosePhoto());
                // Delete is offered only for a profile that has a photo.
                if ((Boolean) event.payload) {
                    query.addOption(() -> new UserInfoEvent(UserInfoAction.AVATAR_REMOVED, null), strings.deletePhoto());
                }
                view.dialogs.show(query.build());
                return;
            }
            case CONFIRM_LOGOUT: {
                QueryBuilder query = new QueryBuilder(3);
                query.title = strings.confirmTitle();
                query.message = strings.confirmMessage();
                // Confirmed, the driver signs out; the form's presenter has no event for it.
                query.addOption(() -> {
                    ((app.presenter.BasePresenter) presenter).owner.logout();
                    return null;
                }, strings.confirmLabel());
                query.setDismiss(() -> null, strings.dismissLabel());
                view.dialogs.show(query.build());
                return;
            }
            case CUSTOM:
                handleCommand(view, strings, (FormCommandData) event.payload);
                return;
            default:
        }
    }

    /** The form's own commands (FormAction.CUSTOM). */
    private void handleCommand(AccountSetupView view, StringResources strings, FormCommandData data) {
        switch (data.command) {
            case ENABLE_EDIT:
                view.userField.setEnabled((Boolean) data.value);
                view.licenseField.setEnabled((Boolean) data.value);
                return;
            case ALLOW_LICENSE_EDIT:
                view.licenseField.setVisible((Boolean) data.value);
                return;
            case SET_LICENSE:
                view.licenseField.setValue(data.value);
                return;
            case REQUEST_LICENSE:
                view.licenseField.showError(getComponent().licenseHint());
                return;
            case SHOW_HELP:
                view.helpButton.setValue(strings.requestHelpLabel());
                view.helpButton.setVisible((Boolean) data.value);
                return;
            case REQUEST_PHOTO:
            case SHOW_PHOTO_INSTRUCTIONS: {
                // Confirmed, the instructions lead to the photo's options.
                QueryBuilder query = new QueryBuilder(3);
                query.message = strings.photoNotice();
                query.addOption(() -> license(LicenseAction.CONFIRM_PHOTO_INSTRUCTIONS, null), strings.addPhoto());
                query.setDismiss(() -> null, strings.cancelText());
                view.dialogs.show(query.build());
                return;
            }
            case OBTAIN_IMAGE:
                if (view.screen.view != null) {
                    app.dispatch.CallbackDispatcher.obtainImage((android.app.Activity) view.screen.view, (Enum) data.value);
                }
                return;
            case SHOW_PERMISSION_DECLINED: {
                QueryBuilder query = new QueryBuilder(3);
                query.title = strings.permissionTitle();
                query.message = data.value == ImageSourceType.CAMERA ? strings.cameraPermissionMessage() : strings.galleryPermissionMessage();
                // The app's settings page, where the driver may give the permission.
                query.addOption(() -> {
                    android.app.Activity screen = (android.app.Activity) view.screen.view;
                    if (screen != null) {
                        screen.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                android.net.Uri.fromParts("package", screen.getPackageName(), null)));
                    }
                    return null;
                }, strings.openSettingsLabel());
                query.setDismiss(() -> null, strings.cancelText());
                view.dialogs.show(query.build());
                return;
            }
            default:
        }
    }
}
