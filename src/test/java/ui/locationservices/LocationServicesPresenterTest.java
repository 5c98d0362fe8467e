/*
 * Builds a LocationServicesPresenter, takes its binding from state(), and feeds the binding's
 * click, toolbar and dialog inputs. It checks that these inputs reach the presenter's event stream
 * as LocationPolicyEvent actions in the order they were pushed.
 */
package ui.locationservices;

import static org.junit.Assert.assertEquals;

import app.config.Config;
import app.ui.event.LocationPolicyAction;
import app.ui.event.LocationPolicyEvent;
import host.DialogButton;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import screens.LocationServicesBinding;

public class LocationServicesPresenterTest {

    @Test
    public void screenActionsToolbarBackAndAnsweredPolicyDialogReachThePresenterAsActions() {
        // A config with every field null, and 0, is enough to build the presenter.
        LocationServicesPresenter controller = new LocationServicesPresenter(new Config(null, null, null, null, null), 0);
        // The binding's subjects stand in for the screen's inputs, so pushing into them acts like
        // user input.
        LocationServicesBinding binding = (LocationServicesBinding) controller.state();
        TestObserver<Object> events = Observable.wrap(controller.createEventStream()).test();

        // Seven inputs follow but only four events arrive, so not every input becomes an action.
        binding.primaryAction.clicks.onNext(Unit.INSTANCE);
        binding.toolbar.backClicks.onNext(Unit.INSTANCE);
        binding.dialogs.show(new app.dialogspec.DialogSpec("otherDialog"));
        binding.dialogs.show(new app.dialogspec.DialogSpec("locationPolicyDialog"));
        // The third event, CONFIRM_LOCATION_POLICY, follows the answered policy dialog.
        binding.dialogs.answer(new DialogButton("ok"), null);
        binding.dialogs.answer(binding.dialogs.defaultButton, null);
        binding.exitAction.clicks.onNext(Unit.INSTANCE);

        List<Object> sent = events.values();
        assertEquals(4, sent.size());
        assertEquals(LocationPolicyAction.PRIMARY_ACTION, ((LocationPolicyEvent) sent.get(0)).action);
        assertEquals(LocationPolicyAction.EXIT, ((LocationPolicyEvent) sent.get(1)).action);
        assertEquals(LocationPolicyAction.CONFIRM_LOCATION_POLICY, ((LocationPolicyEvent) sent.get(2)).action);
        assertEquals(LocationPolicyAction.EXIT, ((LocationPolicyEvent) sent.get(3)).action);
    }
}
