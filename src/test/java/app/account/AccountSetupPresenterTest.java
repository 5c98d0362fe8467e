/*
 * Checks that taps on the account-setup view reach the presenter attached to the screen, each as
 * its own action and in tap order. A stub presenter records the action of every event it handles.
 * A command posted to that presenter before the taps must not add anything to the record, because
 * the expected list holds only the three tap actions.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import app.account.view.AccountSetupView;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import userinfo.UserInfoAction;

@RunWith(RobolectricTestRunner.class)
public class AccountSetupPresenterTest {

    @Test
    public void tapsReachTheFormAsItsActionsAndItsCommandsAreTaken() {
        List<Enum> received = new ArrayList<>();
        // createView returns null because this presenter only collects events; the screen under
        // test builds the view.
        Presenter form = new Presenter(null) {
            @Override
            public Dispatcher createView(app.config.Config config) {
                return null;
            }

            @Override
            public void handleEvent(BaseEvent event) {
                received.add(event.action);
            }
        };
        AccountSetupPresenter screen = new AccountSetupPresenter(new events.Config(null, null, null, null, null));
        screen.attach(form);
        // This command goes from the presenter to the screen, so it must not appear among the
        // handled events.
        form.postCommandWithData(UserInfoAction.CLOSE, "shown");

        // state() returns the view the screen built; pushing a button onto its own click subject
        // acts as a tap.
        AccountSetupView view = (AccountSetupView) screen.state();
        view.submitButton.clicks.onNext(view.submitButton);
        view.backButton.clicks.onNext(view.backButton);
        view.avatar.image.clicks.onNext(view.avatar.image);

        assertEquals(List.of(UserInfoAction.SAVE_CLICKED, UserInfoAction.BACK_CLICKED, UserInfoAction.AVATAR_CLICKED), received);
    }
}
