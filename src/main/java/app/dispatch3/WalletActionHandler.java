/*
 * Reacts to the wallet top-up flow for a WalletPresenter. apply ignores kind and opens the payment
 * screen for a PaymentOrder. accept uses kind to show payment info, store a created wallet, show
 * progress, record a successful top-up, or turn a failure into one of two error kinds. Each branch
 * of accept reads or writes the presenter's shared fields, so it acts on whatever they hold when
 * the callback fires.
 */
package app.dispatch3;

import payments.LocationRequest;

import domain.ApiError;
import domain.ErrorCode;
import app.model2.PaymentMethod;
import domain.WalletSetupResult;

import actions.PaymentInfo;
import app.events.PhoneErrorType;
import app.events.PaymentConfirmAction;

import analytics.Analytics;

import convert.Values;

import app.nav.NavigationConsumer;

import locations.LocationRequests;

import orders.OrderDetails;
import orders.PaymentOrder;

import payment.ScreenFactory;

import requests.ScreenRequest;

import results.TopUpSuccess;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class WalletActionHandler implements ej.f_2, ej.h_2 {

    public final int kind;

    public final WalletPresenter presenter;

    public WalletActionHandler(WalletPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) {
        PaymentOrder paymentResult = (PaymentOrder) o;
        WalletPresenter presenter = this.presenter;
        ScreenFactory screenFactory = presenter.screenFactory;
        LocationRequest location = LocationRequests.of(Values.unwrap(paymentResult.from), Values.unwrap(paymentResult.to));
        OrderDetails order = presenter.selectedOrder;
        // With no selected order the request carries a null comment instead of failing.
        String orderText = order != null ? order.getComment() : null;
        PaymentMethod method = presenter.config.paymentMethod;
        ScreenRequest request = new ScreenRequest(screenFactory, method, location, orderText);
        return screenFactory.start(presenter, request, new NavigationConsumer(screenFactory, 4)).d(bj.h_2.j(TopUpSuccess.INSTANCE));
    }

    @Override
    public void accept(Object o) {
        WalletPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                // An empty Optional gives a PaymentInfo with a null location.
                LocationRequest location = (LocationRequest) ((Optional) o).orElse(null);
                PaymentInfo paymentInfo = new PaymentInfo(presenter.amount, location, presenter.selectedOrder, presenter.config.paymentMethod);
                presenter.emit(PaymentConfirmAction.SHOW_PAYMENT_INFO, paymentInfo);
                return;
            }
            case 1: {
                WalletSetupResult result = (WalletSetupResult) o;
                if (result.success) {
                    // On success the new wallet replaces the one in the presenter's config; on
                    // failure the config is left as it was.
                    presenter.config.wallet = result.wallet;
                } else {
                    Analytics.logEvent("Wallet_SetupError");
                    presenter.notify(PaymentConfirmAction.NOTIFY_ERROR_ON_CREATE_WALLET);
                }
                return;
            }
            case 3:
                // The flag is set before the emits, so ENABLE_CONFIRM sends false and confirm
                // stays disabled while progress shows; WalletUiRunnable's default kind undoes
                // both.
                presenter.progressShown = true;
                presenter.emit(PaymentConfirmAction.SHOW_PROGRESS, true);
                presenter.emit(PaymentConfirmAction.ENABLE_CONFIRM, !presenter.progressShown);
                return;
            case 4:
                Analytics.logEvent("Wallet_CardTopupSuccess");
                // The success flag is written before proceed runs, so it is already set for
                // anything proceed reads.
                presenter.topUpSucceeded = Boolean.TRUE;
                presenter.proceed();
                return;
            default: {
                // Kind 2 and any other unlisted kind land here with the failure, which is always
                // logged and counted before being classified.
                Throwable error = (Throwable) o;
                presenter.logger.error(error, "Error on topUp wallet by {}", new Object[]{presenter.config.paymentMethod});
                Analytics.logEvent("Wallet_CardTopupFailure");
                if (error instanceof WalletTopUpException) {
                    List errors = ((WalletTopUpException) error).items;
                    if (errors != null && !errors.isEmpty()) {
                        Iterator iterator = errors.iterator();
                        while (iterator.hasNext()) {
                            // The first INVALID_PHONE_NUMBER item ends the scan with the
                            // phone-specific error: items [other, INVALID_PHONE_NUMBER] show
                            // INVALID_PHONE_NUMBER, while a null or empty list, no such item, or a
                            // different Throwable all fall through to COMMON.
                            if (((ApiError) iterator.next()).code == ErrorCode.INVALID_PHONE_NUMBER) {
                                presenter.emit(PaymentConfirmAction.SHOW_ERROR_ON_TOP_UP, PhoneErrorType.INVALID_PHONE_NUMBER);
                                return;
                            }
                        }
                    }
                }
                presenter.emit(PaymentConfirmAction.SHOW_ERROR_ON_TOP_UP, PhoneErrorType.COMMON);
                return;
            }
        }
    }
}
