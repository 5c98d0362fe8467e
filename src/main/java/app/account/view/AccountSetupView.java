package app.account.view;

import screens.BaseState;
import state.StateHolder;
import state.StateView;
import views.ViewBinding;
import widgets.TextFieldView;

/**
 * The account set-up screen's state: the header (back button, title), the two server fields with
 * their icons, the password, address and user fields, the avatar, the submit button and the
 * labels under it. On the user info screen (ViewModelMapper 27 to 29) the user field is the name,
 * the address field the e-mail and the avatar the photo; beside them the photo's note, the licence,
 * help and the form's dialogs.
 */
public final class AccountSetupView extends BaseState {
    public final StateView backButton = new StateView();
    public final StateView title = new StateView();
    public final IconView firstServerIcon = new IconView();
    /** The driver's phone (input type phone), shown as the form has it. */
    public final TextFieldView firstServerField = new TextFieldView(this, view -> view(view, com.lanviren.taxi.driver.R.id.user_phone) ? new ui.binding.TextBinding((android.app.Activity) view, com.lanviren.taxi.driver.R.id.user_phone) : null);
    public final IconView secondServerIcon = new IconView();
    /** The emergency phone (input type phone), shown as the form has it. */
    public final TextFieldView secondServerField = new TextFieldView(this, view -> view(view, com.lanviren.taxi.driver.R.id.emergency_phone) ? new ui.binding.TextBinding((android.app.Activity) view, com.lanviren.taxi.driver.R.id.emergency_phone) : null);
    public final TextFieldView passwordField = new TextFieldView(null, null);
    public final TextFieldView addressField = new TextFieldView(null, new app.presenter2.ViewModelMapper(29));
    public final TextFieldView userField = new TextFieldView(null, new app.presenter2.ViewModelMapper(27));
    /** The profile's photo: the screen's avatar (ViewModelMapper 28). */
    public final IconView avatar = new IconView(new app.presenter2.ViewModelMapper(28));
    /** The avatar's picture as the screen binds it: its image and its taps. */
    public final ViewBinding avatarPicture = avatar.image;
    /** The note that the profile needs a photo (SHOW_IMAGE_REQUIRED). */
    public final StateView photoNote = new StateView(this, view -> view(view, com.lanviren.taxi.driver.R.id.user_photo_notice) ? new ui.binding.TextBinding((android.app.Activity) view, com.lanviren.taxi.driver.R.id.user_photo_notice) : null);
    /** The driver's licence number, where the form asks for it (ALLOW_LICENSE_EDIT). */
    public final TextFieldView licenseField = new TextFieldView(this, view -> view(view, com.lanviren.taxi.driver.R.id.license_input) ? new widgets.InputBinding((android.app.Activity) view, com.lanviren.taxi.driver.R.id.license_input) : null);
    /** Opens the get-in-touch page, where the form offers help (SHOW_HELP). */
    public final StateView helpButton = new StateView(this, view -> view(view, com.lanviren.taxi.driver.R.id.help_button) ? new ui.binding.ButtonView((android.app.Activity) view, com.lanviren.taxi.driver.R.id.help_button) : null);
    /** The screen the form is shown on: its activity, once bound. */
    public final StateView screen = new StateView(this, view -> view instanceof android.app.Activity ? view : null);
    /** The form's dialogs (the photo's options, an error, the logout's confirmation); their buttons give the form's events. */
    public final statebinding.DialogHost dialogs = new statebinding.DialogHost(this, null);
    /** The form's submit: the view screen_confirm of a screen whose layout has one. */
    public final StateView submitButton = new StateView(this, view -> view instanceof android.app.Activity
            && ((android.app.Activity) view).findViewById(com.lanviren.taxi.driver.R.id.screen_confirm) != null
            ? new ui.binding.ButtonView((android.app.Activity) view, com.lanviren.taxi.driver.R.id.screen_confirm) : null);
    public final StateView footer = new StateView();
    public final StateView bottomLabel = new StateView();

    public AccountSetupView(StateHolder holder) {
        super(holder);
    }

    /** Whether the screen's view is an activity whose layout has the view. */
    private static boolean view(Object screen, int id) {
        return screen instanceof android.app.Activity && ((android.app.Activity) screen).findViewById(id) != null;
    }

    /** A view that shows an icon. */
    public static final class IconView {
        public final ViewBinding image;

        public IconView() {
            this(null);
        }

        public IconView(java.util.function.Function extractor) {
            image = new ViewBinding(null, extractor);
        }
    }
}
