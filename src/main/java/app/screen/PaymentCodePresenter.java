package app.screen;

import app.core.AppContext;
import app.presenter.BasePresenter;

/**
 * The base of the payment code screen's presenter: it sends the screen the payment code actions
 * (app.events.PaymentCodeAction) through setViewState; the screen's view and events come with the
 * screen that extends it.
 */
public abstract class PaymentCodePresenter extends BasePresenter {
    protected PaymentCodePresenter(AppContext context) {
        super(context);
    }
}
