/*
 * Runs UI steps for a WalletPresenter chosen by kind: kind 0 continues the payment flow except for
 * the two Apple Pay methods, and every other kind hides the progress indicator and re-enables
 * confirm.
 */
package app.dispatch3;

import app.model2.PaymentMethod;

import app.events.PaymentConfirmAction;

public final class WalletUiRunnable implements ej.a_2 {

    public final int kind;

    public final WalletPresenter presenter;

    public WalletUiRunnable(WalletPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        WalletPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                PaymentMethod method = presenter.config.paymentMethod;
                // Apple Pay flows finish on their own callback
                if (method != PaymentMethod.BY_NATIVE_APPLE_PAY && method != PaymentMethod.BY_STRIPE_APPLE_PAY) {
                    presenter.proceed();
                }
                return;
            }
            default:
                // Clearing the flag first makes ENABLE_CONFIRM send true, undoing
                // WalletActionHandler's kind 3.
                presenter.progressShown = false;
                presenter.emit(PaymentConfirmAction.SHOW_PROGRESS, false);
                presenter.emit(PaymentConfirmAction.ENABLE_CONFIRM, !presenter.progressShown);
                return;
        }
    }
}
