package core;

import app.presenter.OrderPaymentPresenter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import order.PaymentIssue;

/**
 * Steps of the payment screen's requests. Built with a scheduler and a request, it answers a
 * failure of that request with the request run once more on the scheduler. Built with an issue,
 * it reports that issue with the answer the driver gave in the issue dialog.
 */
public final class Callbacks implements ej.h_2, ej.f_2 {
    public final int kind;
    public final Scheduler scheduler;
    public final bj.a_2 request;
    public final OrderPaymentPresenter presenter;
    public final PaymentIssue issue;

    public Callbacks(Scheduler scheduler, bj.a_2 request) {
        this.kind = 0;
        this.scheduler = scheduler;
        this.request = request;
        this.presenter = null;
        this.issue = null;
    }

    public Callbacks(int kind, OrderPaymentPresenter presenter, PaymentIssue issue) {
        this.kind = kind;
        this.scheduler = null;
        this.request = null;
        this.presenter = presenter;
        this.issue = issue;
    }

    @Override
    public Object apply(Object error) {
        Completable retry = request.subscribeOn(scheduler);
        return new bj.a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                retry.subscribe(observer);
            }
        };
    }

    @Override
    public void accept(Object answer) {
        bj.a_2 report = presenter.adapter.reportIssue(presenter.getOrderState(), issue, answer);
        presenter.disposables.c(y3.m_2.A(report).j());
    }
}
