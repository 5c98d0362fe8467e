/*
 * Opens a time-setting screen through Dialogs under a new node and maps the dialog's result with
 * an ActionRouter. It checks that the result arrives only after the screen is closed.
 */
package routing;

import app.dispatch5.ActionRouter;
import app.dispatch8.BaseNode;
import app.dispatch8.NodeHost;
import app.presenter.TimeSettingPresenter;
import app.ui.event.TimePickerAction;
import app.ui.event.TimePickerEvent;
import com.lanviren.taxi.driver.Launch;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /** The time dialog left with back is given once closed, its answer (ActionRouter 19) no time; a set time reaches the offer (TimeSettingPresenterTest). */
    @Test
    public void aDialogGivesItselfOnceClosedItsAnswerReadOffIt() {
        app.core.AppContext context = Launch.context();
        List<Integer> codes = new ArrayList<>();
        // The third argument receives the code under which the opened screen is registered, and
        // the test uses that code to look the presenter up in NodeHost's nodes.
        var answer = new Dialogs().open(new BaseNode(), screen -> new TimeSettingPresenter(context), code -> codes.add((Integer) code))
                .map(new ActionRouter(19)::apply).test();
        // Nothing is emitted while the dialog is still open.
        answer.assertNotComplete();
        ((TimeSettingPresenter) NodeHost.app().nodes.get(codes.get(0))).handleEvent(new TimePickerEvent(TimePickerAction.EXIT, null));
        answer.assertValue(Optional.empty());
    }
}
