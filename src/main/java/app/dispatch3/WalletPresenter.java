package app.dispatch3;

import app.core.AppContext;
import app.model2.PaymentMethod;
import app.navigation.AnalyticsHolder;
import orders.OrderDetails;
import orders.PaymentOrder;
import payment.ScreenFactory;
import payments.ChatId;
import payments.LocationRequest;

/**
 * The wallet top-up confirmation: it shows the amount, fee and method, pays the payment order
 * (showing its status) and tells the screen how it went.
 */
public abstract class WalletPresenter extends BasePresenter {
    /** The top-up's settings: the method it is paid by and the wallet it goes to. */
    public static final class Config {
        public PaymentMethod paymentMethod;
        public Object wallet;
    }

    public final Config config;
    public final AnalyticsHolder analyticsHolder;
    public final ScreenFactory screenFactory;
    public LocationRequest amount;
    public OrderDetails selectedOrder;
    public boolean progressShown;
    public Boolean topUpSucceeded;

    protected WalletPresenter(AppContext context, Config config, AnalyticsHolder analyticsHolder, ScreenFactory screenFactory) {
        super(context);
        this.config = config;
        this.analyticsHolder = analyticsHolder;
        this.screenFactory = screenFactory;
    }

    public void emit(Enum action, Object value) {
        postCommandWithData(action, value);
    }

    public void notify(Enum action) {
        postCommand(action);
    }

    /** Ends the top-up; it counts as done when the top-up went through. */
    public void proceed() {
        close(Boolean.TRUE.equals(topUpSucceeded));
    }

    /**
     * Pays the order: its status shows (TopUpStatusActivity); the Maybe gives TopUpSuccess once that
     * has closed. A card payment the bank checks first opens its 3-D Secure page (the payment's
     * child manager, PaymentChildManager): passed, the order is fetched again and paid
     * (PaymentStepMapper); cancelled, nothing is paid and the Maybe is empty.
     */
    public bj.h_2 payOrder(PaymentOrder order, PaymentMethod method) {
        payments.Payment payment = order.payment;
        if (payment != null && payment.paymentStatus == payments.PaymentStatus.PROCESSING_3DS) {
            app.payment.PaymentChildManager pages = new app.payment.PaymentChildManager(new app.child.ChildContext(screenFactory.navigator), app.logging.Logger2.forClass(app.payment.PaymentChildManager.class));
            io.reactivex.rxjava3.core.Maybe<Object> checked = app.dispatch8.NodeHost.app().open(() -> new confirmations.ThreeDsPresenter(context, payment.payment3dsUrl), code -> pages.show3DSecurePage((Integer) code))
                    .flatMapMaybe(page -> (io.reactivex.rxjava3.core.MaybeSource<Object>) new PaymentStepMapper(this, order, method, 0).apply(page.success));
            return new bj.h_2() {
                @Override
                protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                    checked.subscribe(observer);
                }
            };
        }
        return (bj.h_2) new WalletActionHandler(this, 0).apply(order);
    }

    /** The payment order of the id, as the wallet's server has it. */
    public abstract bj.h_2 fetchPaymentOrder(ChatId id);
}
