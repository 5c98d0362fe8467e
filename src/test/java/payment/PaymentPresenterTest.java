/*
 * Feeds PaymentEvents to a PaymentPresenter and reads the screen state it updates in place: the
 * state object is taken once and read again after each event. StringResources is a proxy that
 * answers each call with the called method's name, while app strings come from the real resources.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.base.ErrorLoggerImpl;
import app.cards.SavedCard;
import app.config.Config;
import app.context.ActionContext;
import app.icons.IconLoader;
import app.resources.StringResources;
import billing.Balance;
import cards.Details;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payments.ChatId;
import topup.PaymentEvent;
import app.events.TopUpAction;

@RunWith(RobolectricTestRunner.class)
public class PaymentPresenterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Any StringResources method returns its own name, so a text built from it shows as that name.
     */
    private final StringResources texts = (StringResources) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{StringResources.class}, (proxy, method, args) -> method.getName());
    /**
     * The config gets the error logger on the app's resources, the icon loader and the proxy
     * texts, both directly and through the action context.
     */
    private final PaymentPresenter presenter = new PaymentPresenter(new Config(new ErrorLoggerImpl(app.getResources()), null,
            new IconLoader(app), () -> texts, new ActionContext(() -> texts, null)));
    private final PaymentScreenState state = (PaymentScreenState) presenter.state();

    private void show(TopUpAction type, Object data) {
        presenter.handleEvent(new PaymentEvent(type, data));
    }

    @Test
    public void continueStartsDisabledAndFollowsTheEnabledEvent() {
        // The continue button is disabled before any event; ENABLE_CONTINUE then sets it to the
        // event's boolean.
        assertFalse(state.continueButton.enabled);
        show(TopUpAction.ENABLE_CONTINUE, true);
        assertTrue(state.continueButton.enabled);
        show(TopUpAction.ENABLE_CONTINUE, false);
        assertFalse(state.continueButton.enabled);
    }

    @Test
    public void aSavedCardShowsItsMaskedNumberAndNoCardAsksToSelectOne() {
        // A saved card with last digits 1234 shows as "* 1234" with the payment method label
        // visible.
        show(TopUpAction.SHOW_CARD, new SavedCard(new ChatId("c1"), null, null, new Details("1234", new Balance("visa"))));
        assertEquals("* 1234", state.paymentAccountField.value);
        assertTrue(state.paymentMethodLabel.visible);

        // A null card hides and clears the label and shows the select-payment prompt from the
        // app's own strings, not from the proxy.
        show(TopUpAction.SHOW_CARD, null);
        assertEquals(app.getString(com.lanviren.taxi.driver.R.string.top_up_select_payment), state.paymentAccountField.value);
        assertFalse(state.paymentMethodLabel.visible);
        assertNull(state.paymentMethodLabel.value);
    }
}
