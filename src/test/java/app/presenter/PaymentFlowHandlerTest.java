/*
 * Tests the payment flow handler, which is built with a presenter and an integer mode. In mode 13
 * it turns a profile into the list of sections shown on the balance screen. In mode 1 it resolves
 * a payment request whose offer has a single method. In mode 12 it takes payment options and
 * updates the presenter's card methods. The sections helper reads the list the presenter keeps
 * under SET_ITEMS and renders each entry as "value/enabled" for comparison.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.commands.BalanceEvent;
import app.commands.FlaggedValue;
import app.core.AppContext;
import app.dispatch8.BaseNode;
import app.model2.PaymentMethod;
import app.model2.ProfileHolder;
import app.screen.factory.ScreenFactory;
import checkout.PaymentOptions;
import checkout.PaymentRequest;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import org.junit.Test;
import payments.ChatId;
import payments.ItemType;
import payments.Payment;

public class PaymentFlowHandlerTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own presenter with
     * its own shown state and card methods.
     */
    private final PaymentPresenter presenter = new PaymentPresenter(new ScreenFactory(new AppContext(null, null), null));

    private List<String> sections() {
        List<FlaggedValue> items = (List<FlaggedValue>) presenter.shownState.get(BalanceEvent.SET_ITEMS);
        // The cast assumes the handler has stored a list under SET_ITEMS; before that, the get
        // returns null and the stream call throws.
        return items.stream().map(item -> item.value + "/" + item.enabled).collect(Collectors.toList());
    }

    @Test
    public void sectionsFollowTheCardMethodsThePayoutsAndStripe() {
        Payment payout = new Payment();
        payout.type = ItemType.PAYOUT;
        ProfileHolder profile = new ProfileHolder(new ArrayList<>(List.of(payout)));
        profile.stripeEnabled = true;
        // A profile with one payout and Stripe enabled yields a payout section, a disabled Stripe
        // payout section and transaction history.
        new PaymentFlowHandler(presenter, 13).accept(profile);
        assertEquals(List.of("PAYOUT/true", "PAYOUT_STRIPE/false", "TRANSACTION_HISTORY/false"), sections());

        // With card methods set to an empty list and a profile holding no payments, the
        // payment-methods section appears in place of the payout sections.
        presenter.cardMethods = List.of();
        new PaymentFlowHandler(presenter, 13).accept(new ProfileHolder(null));
        assertEquals(List.of("PAYMENT_METHODS/false", "TRANSACTION_HISTORY/false"), sections());
    }

    @Test
    public void aSingleOfferedMethodIsChosenWithoutOpeningTheList() {
        PaymentOptions options = new PaymentOptions(List.of(PaymentMethod.BY_PIX), Map.of());
        PaymentRequest request = new PaymentRequest("wallet", null, options, null, null);
        // Mode 1 applies the handler to the request, and the test blocks for its single result.
        PaymentRequest chosen = (PaymentRequest) ((bj.h_2) new PaymentFlowHandler(presenter, 1).apply(request)).blockingGet();
        // The request offers only BY_PIX, so the handler picks it and keeps the wallet id from the
        // original request.
        assertEquals(PaymentMethod.BY_PIX, chosen.methodType);
        assertEquals("wallet", chosen.walletId);
    }

    @Test
    public void cardMethodsRefreshTheScreenOnlyWhenKnownOnesChange() {
        // The presenter's updates stream is subscribed before any options arrive, so every refresh
        // is counted.
        TestObserver<BaseNode> refreshes = presenter.updates.test();
        PaymentOptions cards = new PaymentOptions(List.of(PaymentMethod.BY_CARD),
                Map.of(PaymentMethod.BY_CARD, Map.of("account", new ArrayList<>(List.of(new ChatId("c1"))))));
        PaymentFlowHandler options = new PaymentFlowHandler(presenter, 12);
        // The card's id "c1" is taken from the nested account map under BY_CARD.
        options.accept(Optional.of(cards));
        // The same options a second time leave the known methods unchanged.
        options.accept(Optional.of(cards));
        assertEquals(List.of("c1"), presenter.cardMethods);
        // Neither call refreshed the screen, including the first one that moved the methods from
        // null to ["c1"].
        refreshes.assertNoValues();

        // Options with no methods clear the card methods to null, and this change of known methods
        // causes exactly one refresh.
        options.accept(Optional.of(new PaymentOptions(List.of(), Map.of())));
        assertNull(presenter.cardMethods);
        refreshes.assertValueCount(1);
    }
}
