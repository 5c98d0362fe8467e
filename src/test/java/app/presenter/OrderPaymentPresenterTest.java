/*
 * Tests how the payment presenter sends a charge to the server. A fake API client records every
 * request and returns a single that completes only when the test fires the matching subject, so a
 * payment stays in flight until the test answers it. The open method builds a context whose
 * session carries an order service over that client. It sets up a cash-only order totalling 1500
 * BRL whose state holds 500, and wraps them in a presenter at the requested order status. The
 * tests then tap payment actions and inspect what was sent.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.Api;
import api.PaymentApi;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import app.model2.OrderStatus;
import app.ui.event.PaymentSummaryAction;
import app.ui.event.PaymentSummaryEvent;
import async.AbstractStopController;
import components.AppComponents;
import graph.DependencyGraph;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.subjects.SingleSubject;
import java.util.ArrayList;
import java.util.List;
import model.PaymentMethod;
import order.CostAdjustment;
import order.ManualPaymentMode;
import order.Order;
import order.OrderDetails;
import order.OrderService;
import order.OrderSession;
import order.OrderTotals;
import order.PayRequest;
import order.PaymentInfo;
import order.Tariff;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payments.CurrencyCode;
import payments.Money;
import platform.PlatformComponents;
import presenter.MainPresenter;
import state.OrderState;

@RunWith(RobolectricTestRunner.class)
public class OrderPaymentPresenterTest {
    /** What the server was asked, and its answers, which the test gives. */
    private final List<Object> sent = new ArrayList<>();
    private final List<SingleSubject<Object>> answers = new ArrayList<>();

    /**
     * Builds a fresh presenter over the recording client; because sent and answers are instance
     * fields, each test starts with empty lists.
     */
    private OrderPaymentPresenter open(OrderStatus status) {
        // A stream that subscribes its observer to one that never emits, so the payment API's two
        // event streams stay silent.
        bj.m_2 none = new bj.m_2() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                Observable.never().subscribe(observer);
            }
        };
        // Each request is recorded and paired with its own unanswered subject, and answers.get(i)
        // answers the i-th request.
        Api.Client server = new Api.Client(request -> {
            sent.add(request);
            SingleSubject<Object> answer = SingleSubject.create();
            answers.add(answer);
            return new bj.t_2() {
                @Override
                protected void subscribeActual(SingleObserver<? super Object> observer) {
                    answer.subscribe(observer);
                }
            };
        });
        DependencyGraph graph = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        graph.mainComponent = new MainPresenter.MainComponent(null, null, new MainPresenter.Sessions());
        AppComponents components = new AppComponents();
        components.graph = graph;
        AppContext context = new AppContext(components);
        DriverSessionPresenter session = new DriverSessionPresenter(new AbstractStopController());
        session.orderService = new OrderService(new PaymentApi(server, none, none), null);
        context.owner = session;

        // The tariff costs 1500, always takes manual payment and offers cash as the only method.
        Tariff tariff = new Tariff(1500L, null, null, null, null, false, CostAdjustment.ENABLED, ManualPaymentMode.ALWAYS,
                List.of(PaymentMethod.CASH));
        Order order = new Order("o1", tariff, false, null, new PaymentInfo(null));
        Money total = new Money(1500L, CurrencyCode.BRL);
        order.totals = new OrderTotals(total, null, null, null, total, null, null, null, null);
        // The state's Money of 500 is the amount the presenter subtracts from the 1500 total when
        // it sends the charge.
        OrderState state = new OrderState(new OrderSession(order, null, null), new OrderDetails(null, null, null, null), status,
                new ArrayList<>(), new Money(500L, CurrencyCode.BRL), null);
        return new OrderPaymentPresenter(context, state, true);
    }

    @Test
    public void cashChargesOnlyTheUnpaidRemainderOnceWhileThePaymentRuns() {
        OrderPaymentPresenter presenter = open(OrderStatus.PAYMENT);
        presenter.handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.CONFIRM_CASH_PAYMENT, null));
        // This second tap arrives while the first request is still unanswered, so it must not send
        // a request of its own.
        presenter.handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.PAYMENT_WITHOUT_CHANGE, null));
        assertEquals(1, sent.size());
        PayRequest request = (PayRequest) sent.get(0);
        assertEquals("o1", request.orderId);
        assertEquals(PaymentMethod.CASH, request.method);
        // 1500 total minus the 500 in the state gives the 1000 charged.
        assertEquals(Long.valueOf(1000L), request.amount.amount);

        // Once the server has answered, a new tap is a new charge.
        answers.get(0).onSuccess("ok");
        // A terminal payment after the answer produces a second request, so the one-at-a-time
        // guard is released once a reply arrives.
        presenter.handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.CONFIRM_TERMINAL_PAYMENT, null));
        assertEquals(2, sent.size());
        assertEquals(PaymentMethod.TERMINAL, ((PayRequest) sent.get(1)).method);
    }

    @Test
    public void aTapBeforeThePriceIsConfirmedSendsNothing() {
        // In REVIEW_SUMMARY the price is not yet confirmed, so the cash tap is ignored and no
        // request is recorded.
        OrderPaymentPresenter presenter = open(OrderStatus.REVIEW_SUMMARY);
        presenter.handleEvent(new PaymentSummaryEvent(PaymentSummaryAction.CONFIRM_CASH_PAYMENT, null));
        assertTrue(sent.isEmpty());
    }
}
