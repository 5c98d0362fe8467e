/*
 * Tests WalletActionHandler kind 5 error mapping and WalletUiRunnable kinds 0 and 1 on a
 * WalletPresenter subclass that records each command it sends. An INVALID_PHONE_NUMBER server
 * error is shown as that phone error, and any other failure is shown as COMMON. Hiding the
 * progress re-enables confirm, and only methods other than BY_NATIVE_APPLE_PAY close on their own.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.dispatch8.Dispatcher;
import app.events.PaymentConfirmAction;
import app.events.PhoneErrorType;
import app.model2.PaymentMethod;
import common.BaseEvent;
import domain.ApiError;
import domain.ErrorCode;
import orders.PaymentOrder;
import payments.ChatId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActionHandlerTest {

    /**
     * createView and handleEvent are stubbed, and fetchPaymentOrder returns a fixed order.
     */
    static final class TopUpPresenter extends WalletPresenter {
        final List<BaseEvent> sent = new ArrayList<>();

        TopUpPresenter(PaymentMethod method) {
            super(new app.core.AppContext(null), new Config(), null, null);
            // The payment method is set after super, on the Config passed to it.
            config.paymentMethod = method;
            // Subscribing in the constructor captures every command, including any sent early.
            commands.subscribe(command -> sent.add((BaseEvent) command));
        }

        @Override
        public bj.h_2 fetchPaymentOrder(ChatId id) {
            return bj.h_2.j(new PaymentOrder(id, Optional.empty(), Optional.empty()));
        }

        @Override
        public Dispatcher createView(app.config.Config config) {
            return null;
        }

        @Override
        public void handleEvent(BaseEvent event) {
        }
    }

    @Test
    public void topUpErrorsShowTheInvalidPhoneMessageOnlyForThatServerError() {
        TopUpPresenter presenter = new TopUpPresenter(PaymentMethod.BY_MPESA);
        // A raw ArrayList holding one ApiError with INVALID_PHONE_NUMBER, matching the exception's
        // constructor argument.
        ArrayList errors = new ArrayList(Arrays.asList(new ApiError(ErrorCode.INVALID_PHONE_NUMBER)));
        new WalletActionHandler(presenter, 5).accept(new WalletTopUpException("rejected", errors));
        // With no errors listed, the same failure falls back to the COMMON phone error.
        new WalletActionHandler(presenter, 5).accept(new WalletTopUpException("rejected", new ArrayList()));

        assertEquals(PaymentConfirmAction.SHOW_ERROR_ON_TOP_UP, presenter.sent.get(0).action);
        assertEquals(PhoneErrorType.INVALID_PHONE_NUMBER, presenter.sent.get(0).payload);
        assertEquals(PhoneErrorType.COMMON, presenter.sent.get(1).payload);
    }

    @Test
    public void hidingTheProgressReenablesConfirmAndOnlyNonApplePayMethodsProceedByThemselves() {
        TopUpPresenter presenter = new TopUpPresenter(PaymentMethod.BY_NATIVE_APPLE_PAY);
        // progressShown is set first so the runnable has progress to hide.
        presenter.progressShown = true;
        new WalletUiRunnable(presenter, 1).run();
        assertFalse(presenter.progressShown);
        // The re-enable is the second recorded command, at index 1, with payload true.
        assertEquals(PaymentConfirmAction.ENABLE_CONFIRM, presenter.sent.get(1).action);
        assertEquals(true, presenter.sent.get(1).payload);

        // With BY_NATIVE_APPLE_PAY, kind 0 leaves the presenter active.
        new WalletUiRunnable(presenter, 0).run();
        assertEquals(true, presenter.isActive());
        TopUpPresenter card = new TopUpPresenter(PaymentMethod.BY_CARD);
        // The same kind 0 run with BY_CARD closes its presenter.
        new WalletUiRunnable(card, 0).run();
        assertFalse(card.isActive());
    }
}
