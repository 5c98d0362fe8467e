/*
 * Opens TopUpMethodsPresenter through SwitchFunction kind 10 and a ListPresenter, then answers or
 * dismisses it. The presenter is found in NodeHost under the request code on the intent started
 * from a Robolectric activity. The Maybe returned by the switch function carries the picked
 * PaymentMethod, or completes empty on EXIT.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.actions.TopUpAction;
import app.chat.SwitchFunction;
import app.core.AppContext;
import app.events.TopUpMethodsAction;
import app.model2.PaymentMethod;
import app.presenter.ListPresenter;
import app.screen.factory.ScreenFactory;
import common.BaseEvent;
import events.TopUpEvent;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import android.app.Activity;
import android.content.Intent;
import app.dispatch8.NodeHost;
import screens.ScreenNavigator;

@RunWith(RobolectricTestRunner.class)
public class TopUpMethodsPresenterTest {
    /**
     * Two methods, so the shown list and the picked value can be told apart.
     */
    private final List<PaymentMethod> methods = List.of(PaymentMethod.BY_CARD, PaymentMethod.BY_PIX);
    /**
     * Collects each command as its action and payload joined by "=".
     */
    private final List<String> shown = new ArrayList<>();
    private TopUpMethodsPresenter screen;

    /** Opens the method list as the wallet does (SwitchFunction kind 10): the node host keeps it under the code its activity is started with. */
    private TestObserver<Object> pick() {
        AppContext context = new AppContext(null, null);
        context.owner = new Object();
        // The activity is built but not set up; it only has to record the started intent.
        Activity wallet = Robolectric.buildActivity(Activity.class).get();
        ScreenFactory factory = new ScreenFactory(context, new ScreenNavigator(wallet));
        // test() subscribes at once, so the answer is observed from the moment the list opens.
        TestObserver<Object> answer = ((Maybe<Object>) new SwitchFunction(new ListPresenter(factory), 10).apply(methods)).test();
        Intent started = Shadows.shadowOf(wallet).getNextStartedActivity();
        // The request code extra is the key under which the node host holds the screen; 0 is only
        // the default if the extra is missing.
        screen = (TopUpMethodsPresenter) NodeHost.app().nodes.get(started.getIntExtra(ScreenNavigator.EXTRA_REQUEST_CODE, 0));
        screen.commands.subscribe(command -> shown.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));
        // onStart is what sends the SHOW_TOP_UP_METHODS command.
        screen.onStart();
        return answer;
    }

    @Test
    public void theMethodsShowAndAPickedOneIsTheAnswer() {
        TestObserver<Object> answer = pick();
        assertEquals(List.of(TopUpMethodsAction.SHOW_TOP_UP_METHODS + "=" + methods), shown);
        // Nothing is emitted until a method is chosen.
        answer.assertNoValues();
        // Selecting BY_PIX emits it as the Maybe's value and closes the screen.
        screen.handleEvent(new TopUpEvent(TopUpAction.SELECT_TOP_UP_METHOD, PaymentMethod.BY_PIX));
        answer.assertValue(PaymentMethod.BY_PIX);
        assertFalse(screen.isActive());
    }

    @Test
    public void backClosesWithoutAMethod() {
        TestObserver<Object> answer = pick();
        screen.handleEvent(new TopUpEvent(TopUpAction.EXIT, null));
        // EXIT completes the Maybe with no value.
        answer.assertComplete().assertNoValues();
    }
}
