/*
 * Decides from a Boolean flag whether a payment goes ahead: false returns at once without touching
 * the order, and true refetches the order by id and hands it to a PaymentOrderMapper for the
 * stored method.
 */
package app.dispatch3;

import app.model2.PaymentMethod;

import orders.PaymentOrder;

public final class PaymentStepMapper implements ej.h_2 {

    public final int kind;
    public final WalletPresenter presenter;
    public final PaymentOrder paymentOrder;
    public final PaymentMethod method;

    public PaymentStepMapper(WalletPresenter presenter, PaymentOrder paymentOrder, PaymentMethod method, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.paymentOrder = paymentOrder;
        this.method = method;
    }

    @Override
    public final Object apply(Object o) {
        Boolean enabled = (Boolean) o;
        if (!enabled) {
            return y3.m_2.C(mj.j_2.a);
        }

        bj.h_2 order = presenter.fetchPaymentOrder(paymentOrder.id);
        // Kind 0 gives mapper kind 6 and any other kind gives 5; both fall to PaymentOrderMapper's
        // plain branch, which pays without storing the order id.
        PaymentOrderMapper mapper = new PaymentOrderMapper(presenter, method, kind == 0 ? 6 : 5);
        return y3.m_2.C(new mj.n_2(order, mapper, 0));
    }
}
