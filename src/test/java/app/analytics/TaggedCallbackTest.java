/*
 * Tests three behaviours of TaggedCallback, picked by its integer argument. Mode 25 filters
 * payment types, mode 0 maps a fee check to the next confirmation step, and mode 19 records an
 * account's mode in a store after an OK response. The fee step can keep a quote and ask for
 * confirmation, report failure, or finish the flow. The store records mode 1 for an accepted
 * account and mode 2 for an account whose status is null.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import api.AccountStatus;
import api.FeeCheck;
import api.ResponseCode;
import api.PaymentType;
import app.model2.PaymentMethod;
import confirmation.ConfirmationStep;
import confirmation.FeeConfirmation;
import details.AccountDetails;
import entries.AccountItem;
import flow.FlowController;
import io.reactivex.rxjava3.core.Maybe;
import options.PaymentOptionsProvider;
import payments.PaymentStore;

import java.util.Collections;
import java.util.EnumSet;

import org.junit.Test;

public class TaggedCallbackTest {

    @Test
    public void applePayTypesNeedTheirCardEntry() {
        PaymentOptionsProvider provider = new PaymentOptionsProvider(EnumSet.allOf(PaymentType.class), false);
        TaggedCallback filter = new TaggedCallback(25, provider, Collections.singletonMap(PaymentMethod.BY_STRIPE_APPLE_PAY, "card"));
        // A type passes only when the map has an entry for its method; the second type has no
        // entry and fails.
        assertTrue(filter.test(PaymentType.BY_STRIPE_APPLE_PAY));
        assertFalse(filter.test(PaymentType.BY_NATIVE_APPLE_PAY));
        // With no types offered and an empty map, even the first type fails.
        assertFalse(new TaggedCallback(25, new PaymentOptionsProvider(Collections.emptySet(), false), Collections.emptyMap())
                .test(PaymentType.BY_STRIPE_APPLE_PAY));
    }

    @Test
    public void feeChecksLeadToConfirmationFailureOrFinish() {
        FlowController flow = new FlowController(null);
        FeeConfirmation confirmation = new FeeConfirmation();
        TaggedCallback step = new TaggedCallback(0, flow, confirmation);
        Object quote = new Object();

        // With the first flag false, the second true and a quote present, the step yields
        // CONFIRM_FEE_REQUIRED and leaves the quote on the confirmation object.
        assertEquals(ConfirmationStep.CONFIRM_FEE_REQUIRED, ((Maybe<?>) step.apply(new FeeCheck(false, true, quote))).blockingGet());
        assertSame(quote, confirmation.pendingQuote);
        // The same flags with no quote yield FAILED.
        assertEquals(ConfirmationStep.FAILED, ((Maybe<?>) step.apply(new FeeCheck(false, true, null))).blockingGet());
        // With the first flag true the Maybe completes empty and moves the flow to its finished
        // state.
        assertTrue(((Maybe<?>) step.apply(new FeeCheck(true, false, null))).isEmpty().blockingGet());
        assertSame(FlowController.FINISHED, flow.currentState());
    }

    @Test
    public void anOkAnswerUpdatesTheAccountByItsStatus() {
        PaymentStore store = new PaymentStore();
        AccountItem accepted = new AccountItem("a", new AccountDetails(AccountStatus.ACCEPTED));
        AccountItem other = new AccountItem("b", new AccountDetails(null));
        new TaggedCallback(19, store, accepted).accept(ResponseCode.OK);
        new TaggedCallback(19, store, other).accept(ResponseCode.OK);
        // ACCEPTED status is stored as mode 1 and a null status as mode 2, each under its own
        // item.
        assertEquals(Integer.valueOf(1), store.registry.modes.get(accepted));
        assertEquals(Integer.valueOf(2), store.registry.modes.get(other));
    }
}
