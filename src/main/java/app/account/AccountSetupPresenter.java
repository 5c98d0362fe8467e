package app.account;

import app.account.view.AccountSetupView;
import app.base.BaseController;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import userinfo.UserInfoAction;
import userinfo.UserInfoEvent;

/**
 * The controller of the account set-up screen of the user info form (TaskSupplier kind 21):
 * servers, password, address and user fields; initialized is set once the screen's fields are
 * filled. Taps on the back button, the submit button and the avatar go to the form's presenter, and
 * so does the name typed into the user field; the form's profile (SHOW_USER_INFO) shows its name
 * and e-mail.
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
        return Observable.merge(
                view.backButton.clicks.map(click -> new UserInfoEvent(UserInfoAction.BACK_CLICKED, null)),
                view.submitButton.clicks.map(click -> new UserInfoEvent(UserInfoAction.SAVE_CLICKED, null)),
                view.avatar.image.clicks.map(click -> new UserInfoEvent(UserInfoAction.AVATAR_CLICKED, null)),
                view.userField.changes.map(name -> new UserInfoEvent(UserInfoAction.NAME_CHANGED, name)));
    }

    @Override
    public void handleEvent(common.BaseEvent event) {
        if (event.action == app.form.FormAction.SHOW_USER_INFO) {
            AccountSetupView view = (AccountSetupView) state();
            view.userField.setValue(((form.UserInfoState) event.payload).name);
            view.addressField.setValue(((form.UserInfoState) event.payload).email);
        }
    }
}
