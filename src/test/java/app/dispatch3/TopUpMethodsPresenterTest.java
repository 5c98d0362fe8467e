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

public class TopUpMethodsPresenterTest {
    private final List<PaymentMethod> methods = List.of(PaymentMethod.BY_CARD, PaymentMethod.BY_PIX);
    private final List<String> shown = new ArrayList<>();
    private TopUpMethodsPresenter screen;

    /** Opens the method list as the wallet does (SwitchFunction kind 10) and shows it as the node host would. */
    private TestObserver<Object> pick() {
        AppContext context = new AppContext(null, null);
        context.owner = new Object();
        ScreenFactory factory = new ScreenFactory(context, null);
        factory.openings.subscribe(opening -> {
            screen = (TopUpMethodsPresenter) opening.node;
            screen.commands.subscribe(command -> shown.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));
            screen.onCreate();
            screen.onStart();
        });
        return ((Maybe<Object>) new SwitchFunction(new ListPresenter(factory), 10).apply(methods)).test();
    }

    @Test
    public void theMethodsShowAndAPickedOneIsTheAnswer() {
        TestObserver<Object> answer = pick();
        assertEquals(List.of(TopUpMethodsAction.SHOW_TOP_UP_METHODS + "=" + methods), shown);
        answer.assertNoValues();
        screen.handleEvent(new TopUpEvent(TopUpAction.SELECT_TOP_UP_METHOD, PaymentMethod.BY_PIX));
        answer.assertValue(PaymentMethod.BY_PIX);
        assertFalse(screen.isActive());
    }

    @Test
    public void backClosesWithoutAMethod() {
        TestObserver<Object> answer = pick();
        screen.handleEvent(new TopUpEvent(TopUpAction.EXIT, null));
        answer.assertComplete().assertNoValues();
    }
}
