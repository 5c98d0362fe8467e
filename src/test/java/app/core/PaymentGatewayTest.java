/*
 * Checks PaymentGateway's card lookup, its choice of payment options, its token request and its
 * upfront payments. PickupGroup holds the option lists for each method and the selected option.
 * Each PaymentOptions pairs an amount with a function that answers a request, and the tests use
 * that function to record requests and return fixed answers.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.booking.PickupGroup;
import app.cards.PaymentCard;
import app.cards.PaymentMethodInput;
import app.cards.PaymentOptions;
import app.dispatch3.WalletTopUpException;
import app.model2.PaymentMethod;
import app.selection.SelectedOption;
import payments.ApiError;
import payments.ChatId;
import payments.CurrencyCode;
import payments.LocationRequest;
import payments.Payment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

public class PaymentGatewayTest {

    @Test
    public void findsACardOnlyByAGivenId() {
        List<PaymentCard> cards = Arrays.asList(new PaymentCard(null, null), new PaymentCard(new ChatId("c2"), null));
        // The first card has a null id and is passed over without error.
        assertSame(cards.get(1), PaymentGateway.findCardById(new ChatId("c2"), cards).get());
        assertEquals(Optional.empty(), PaymentGateway.findCardById(new ChatId("c3"), cards));
        // Null arguments give an empty Optional rather than throwing.
        assertEquals(Optional.empty(), PaymentGateway.findCardById(null, null));
    }

    @Test
    public void loadsTheFirstOptionOfferedForTheAmountAmongTheMethods() {
        LocationRequest amount = new LocationRequest(1500L, CurrencyCode.EUR);
        PaymentOptions other = new PaymentOptions(new LocationRequest(900L, CurrencyCode.EUR), null);
        PaymentOptions matching = new PaymentOptions(amount, null);
        PickupGroup group = new PickupGroup();
        group.options.put(PaymentMethod.BY_CARD, Arrays.asList(other));
        group.options.put(PaymentMethod.BY_PIX, Arrays.asList(other, matching));
        PaymentGateway gateway = new PaymentGateway();

        PaymentMethodInput input = new PaymentMethodInput(Arrays.asList(PaymentMethod.BY_CARD, PaymentMethod.BY_PIX));
        // BY_CARD offers only the 900 option, so the search goes on to BY_PIX and returns its
        // second entry, the one whose amount equals 1500 EUR.
        assertEquals(Optional.of(matching), gateway.loadPaymentOptions(input, amount, group).blockingGet());
        PaymentMethodInput cardOnly = new PaymentMethodInput(Arrays.asList(PaymentMethod.BY_CARD));
        // With BY_CARD alone, no option matches the amount, so the result is empty.
        assertEquals(Optional.empty(), gateway.loadPaymentOptions(cardOnly, amount, group).blockingGet());
    }

    @Test
    public void aCardTokenIsAskedForTheSelectedSavedCardWithTheCodeTyped() {
        LocationRequest amount = new LocationRequest(1500L, CurrencyCode.EUR);
        List<Object> sent = new ArrayList<>();
        PickupGroup group = new PickupGroup();
        group.selection = new SelectedOption(new ChatId("saved"));
        group.options.put(PaymentMethod.BY_CARD, Arrays.asList(new PaymentOptions(amount, request -> {
            sent.add(request);
            return bj.t_2.f("token");
        })));
        CardStore store = new CardStore();
        store.cards.put(new ChatId("saved"), new PaymentCard(new ChatId("saved"), null));
        PaymentGateway gateway = new PaymentGateway(0);
        // addressDao is where the saved card named by the selection is looked up, and it is set
        // after construction.
        gateway.addressDao = store;

        // With code 123 typed, the request is made for the selected saved card from the store and
        // carries that code.
        assertEquals("token", gateway.requestToken(new ChatId("new"), group, amount, "123").blockingGet());
        PaymentOptions.Request request = (PaymentOptions.Request) sent.get(0);
        assertEquals(new ChatId("saved"), request.card.id);
        assertEquals("123", request.card.cvv);
        // The amount of 1500 minor units becomes 15.00, with two decimal places.
        assertEquals(new BigDecimal("15.00"), request.value.value);

        // With no code, the card id passed in, new, is used instead of the selected card.
        gateway.requestToken(new ChatId("new"), group, amount, null).blockingGet();
        assertEquals(new ChatId("new"), ((PaymentOptions.Request) sent.get(1)).card.id);
    }

    @Test
    public void anUpfrontPaymentAnsweredWithErrorsFails() {
        Payment refused = new Payment();
        refused.errors = new ArrayList<>(Arrays.asList(new ApiError()));
        PaymentOptions options = new PaymentOptions(null, request -> bj.t_2.f(refused));
        LocationRequest amount = new LocationRequest(1500L, CurrencyCode.BRL);
        // payByPix fails with WalletTopUpException when the answer lists any error.
        new PaymentGateway().payByPix(new ChatId("pix"), options, amount).test().assertError(WalletTopUpException.class);

        Payment paid = new Payment();
        Object result = new PaymentGateway().payByFawry(new ChatId("fawry"), new PaymentOptions(null, request -> bj.t_2.f(paid)), amount).blockingGet();
        // payByFawry with an error-free answer gives a pair of the id and the Payment.
        assertEquals(new java.util.AbstractMap.SimpleImmutableEntry<>(new ChatId("fawry"), paid), result);
    }
}
