/*
 * Turns a PaymentOrder into the presenter's payment call for the fixed method; kind 0 first
 * records the order id in the analytics store, and every other kind pays straight away.
 */
package app.dispatch3;

import app.model2.PaymentMethod;

import orders.PaymentOrder;

public final class PaymentOrderMapper implements ej.h_2 {

    public final int kind;
    public final WalletPresenter presenter;
    public final PaymentMethod method;

    public PaymentOrderMapper(WalletPresenter presenter, PaymentMethod method, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.method = method;
    }

    @Override
    public final Object apply(Object o) {
        PaymentOrder b_ = (PaymentOrder) o;
        switch (kind) {
            case 0:
                // The id is stored before payOrder is called, so it is in place whatever the
                // payment returns.
                presenter.analyticsHolder.store.putString("PAYMENT_ORDER_ID", b_.id.toString());
                return presenter.payOrder(b_, method);
            default:
                return presenter.payOrder(b_, method);
        }
    }
}
