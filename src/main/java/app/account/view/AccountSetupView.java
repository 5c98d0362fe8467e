package app.account.view;

import screens.BaseState;
import state.StateHolder;
import state.StateView;
import views.ViewBinding;
import widgets.TextFieldView;

/**
 * The account set-up screen's state: the header (back button, title), the two server fields with
 * their icons, the password, address and user fields, the avatar, the submit button and the
 * labels under it. On the user info screen (ViewModelMapper 27 and 29) the user field is the name
 * and the address field the e-mail.
 */
public final class AccountSetupView extends BaseState {
    public final StateView backButton = new StateView();
    public final StateView title = new StateView();
    public final IconView firstServerIcon = new IconView();
    public final TextFieldView firstServerField = new TextFieldView(null, null);
    public final IconView secondServerIcon = new IconView();
    public final TextFieldView secondServerField = new TextFieldView(null, null);
    public final TextFieldView passwordField = new TextFieldView(null, null);
    public final TextFieldView addressField = new TextFieldView(null, new app.presenter2.ViewModelMapper(29));
    public final TextFieldView userField = new TextFieldView(null, new app.presenter2.ViewModelMapper(27));
    public final IconView avatar = new IconView();
    /** The form's submit: the view screen_confirm of a screen whose layout has one. */
    public final StateView submitButton = new StateView(this, view -> view instanceof android.app.Activity
            && ((android.app.Activity) view).findViewById(com.lanviren.taxi.driver.R.id.screen_confirm) != null
            ? new ui.binding.ButtonView((android.app.Activity) view, com.lanviren.taxi.driver.R.id.screen_confirm) : null);
    public final StateView footer = new StateView();
    public final StateView bottomLabel = new StateView();

    public AccountSetupView(StateHolder holder) {
        super(holder);
    }

    /** A view that shows an icon. */
    public static final class IconView {
        public final ViewBinding image = new ViewBinding(null, null);
    }
}
