/*
 * Tests the payment adapter over a payment API built from a recording client and two hand-made
 * event streams. The first stream forwards a subject the test pushes order events into, and the
 * second never emits. The test checks that totals are emitted only for events naming this order,
 * and only after the order has totals. It then checks that an issue report is sent carrying the
 * order's id and the issue.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import api.Api;
import api.PaymentApi;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import order.CostAdjustment;
import order.ManualPaymentMode;
import order.Order;
import order.OrderEvent;
import order.OrderSession;
import order.OrderTotals;
import order.PaymentInfo;
import order.PaymentIssue;
import order.Tariff;
import org.junit.Test;
import state.OrderState;

public class PaymentAdapterTest {

    @Test
    public void totalsFollowOnlyThisOrdersUpdatesOnceTheyExistAndIssuesAreSentForTheOrder() {
        PublishSubject<Object> updates = PublishSubject.create();
        List<Object> sent = new ArrayList<>();
        // The client records each request and answers it at once with "ok", so reportIssue can
        // complete synchronously.
        Api.Client client = new Api.Client(request -> {
            sent.add(request);
            return bj.t_2.f("ok");
        });
        // The first event stream is the updates subject; the second never emits and plays no part
        // here.
        PaymentAdapter adapter = new PaymentAdapter(new PaymentApi(client, new bj.m_2() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                updates.subscribe(observer);
            }
        }, new bj.m_2() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                Observable.never().subscribe(observer);
            }
        }));
        Tariff tariff = new Tariff(100L, null, null, null, null, false, CostAdjustment.DISABLED, ManualPaymentMode.ALWAYS, null);
        Order order = new Order("o-1", tariff, false, null, new PaymentInfo(null));
        OrderState state = new OrderState(new OrderSession(order, null, null), null, null, Collections.emptyList(), null, null);

        // The adapter's source is wrapped so that a TestObserver can collect what it emits.
        TestObserver<Object> totals = Observable.wrap(adapter.observeTotals(state)).test();
        // At this point the order has no totals, so this matching event produces no emission.
        updates.onNext(new OrderEvent("o-1"));
        OrderTotals computed = new OrderTotals(null, null, null, null, null, null, null, null, null);
        order.totals = computed;
        // An event for "o-2" names another order and is dropped even though totals now exist.
        updates.onNext(new OrderEvent("o-2"));
        // Only this event matches the order and finds totals, so exactly one value is seen: the
        // same instance that was assigned.
        updates.onNext(new OrderEvent("o-1"));
        totals.assertValueCount(1);
        assertSame(computed, totals.values().get(0));

        // The immediate "ok" answer lets the returned completable finish, and the first recorded
        // request is the report.
        adapter.reportIssue(state, PaymentIssue.WRONG_PRICE, "answer").test().assertComplete();
        PaymentAdapter.IssueReport report = (PaymentAdapter.IssueReport) sent.get(0);
        assertEquals("o-1", report.orderId);
        assertEquals(PaymentIssue.WRONG_PRICE, report.issue);
    }
}
