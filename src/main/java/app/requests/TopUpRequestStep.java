package app.requests;

import app.arguments.TopUpArgs;
import app.base.ScreenHost;
import app.cards.PaymentCard;
import app.core.AppContext;
import app.dispatch3.TopUpConfirmationPresenter;
import app.dispatch8.NodeHost;
import app.nav.NavigationConsumer;
import app.nav.PaymentScreenFactory;
import app.navigation.AnalyticsHolder;
import app.navigation.android.ActivityNavigator;
import app.owner.Owner;
import app.payment.PaymentFlow;
import app.presenter.WalletTopUpPresenter;
import app.cards.PaymentOptions;
import app.convert.Converters;
import app.core.PaymentGateway;
import app.dispatch8.BaseNode;
import app.nav.PaymentDetailsSupplier;
import app.reactive.AsyncResult;
import app.repository.MethodRepository;
import app.screen.factory.WalletScreenFactory;
import app.topup.FlocashPaymentPresenter;
import io.reactivex.rxjava3.core.Single;
import java.nio.charset.StandardCharsets;
import payments.ChatId;
import payments.Payment;
import payments.LocationRequest;
import screens.ScreenNavigator;

/**
 * The top-up request the payment flow runs for the top-up presenter (kind 2): the top-up's
 * confirmation (TopUpConfirmationPresenter, opened on TopUpConfirmationActivity by
 * NavigationConsumer 2) for the amount, paid with the card for a card top-up, or for a Pix, Fawry
 * or mobile money top-up the payment at its service (payByService); it gives whether the top-up
 * went through once the confirmation has closed.
 */
public final class TopUpRequestStep implements ej.h_2 {
    public final PaymentFlow flow;
    public final TopUpArgs args;
    public final PaymentCard card;
    public final LocationRequest amount;
    public final int kind;

    public TopUpRequestStep(PaymentFlow flow, TopUpArgs args, PaymentCard card, LocationRequest amount, int kind) {
        this.flow = flow;
        this.args = args;
        this.card = card;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        WalletTopUpPresenter presenter = (WalletTopUpPresenter) host;
        AppContext context = presenter.context;
        Owner owner = (Owner) context.app;
        PaymentScreenFactory screens = new PaymentScreenFactory(new ScreenHost(), context, new ActivityNavigator(((ScreenNavigator) owner.router).activity));
        app.model2.PaymentMethod type = args.topUpType;
        if (type == app.model2.PaymentMethod.BY_PIX || type == app.model2.PaymentMethod.BY_FAWRY
                || type == app.model2.PaymentMethod.BY_MTN || type == app.model2.PaymentMethod.BY_ORANGE_MONEY) {
            return payByService(presenter, new WalletScreenFactory(screens.host, context, screens.navigator), type);
        }
        // The analytics' store over the app's database, as the graph's accessor kind 22 gives it.
        AnalyticsHolder analytics = (AnalyticsHolder) new app.accessors.Accessor(((app.driver.core.DriverSessionPresenter) context.owner).vehicleStream.repository.appContextProvider, 22).get();
        return NodeHost.app().open(() -> new TopUpConfirmationPresenter(context, analytics, presenter.walletUseCase, args, card, amount), new NavigationConsumer(screens, 2))
                .map(node -> (Object) node.success).toMaybe();
    }

    /**
     * A top-up paid at the method's service: the payment asked for by the account's method; a Pix or
     * Fawry payment (PaymentGateway.payByPix, payByFawry) shows its code (PaymentDetailsSupplier's
     * CodePaymentPresenter on PaymentWithCodeActivity, NavigationConsumer 7 and 5), a mobile money
     * payment its instructions (FlocashPaymentPresenter on FlocashPaymentActivity, NavigationConsumer
     * 6); it gives whether the top-up went through once that screen has closed.
     */
    private Object payByService(WalletTopUpPresenter presenter, WalletScreenFactory screens, app.model2.PaymentMethod type) {
        ChatId id = (ChatId) args.paymentMethods.list(type, args.account).get(0);
        MethodRepository service = (MethodRepository) (type == app.model2.PaymentMethod.BY_PIX ? presenter.pixUseCase.value
                : type == app.model2.PaymentMethod.BY_FAWRY ? presenter.fawryUseCase.target : presenter.mobileMoneyUseCase.value);
        PaymentOptions options = new PaymentOptions(amount, request -> service.pay(id, request));
        Single<BaseNode> shown;
        if (type == app.model2.PaymentMethod.BY_PIX || type == app.model2.PaymentMethod.BY_FAWRY) {
            boolean pix = type == app.model2.PaymentMethod.BY_PIX;
            PaymentGateway gateway = new PaymentGateway(0);
            AsyncResult payment = pix ? gateway.payByPix(id, options, amount) : gateway.payByFawry(id, options, amount);
            String text = Converters.convert(amount.amount).value.toPlainString() + " " + amount.currency;
            shown = NodeHost.app().open(new PaymentDetailsSupplier(screens, text, id, payment, pix ? 1 : 0), new NavigationConsumer(screens, pix ? 7 : 5));
        } else {
            shown = options.request(type, Converters.convert(amount.amount)).flatMap(payment -> NodeHost.app().open(
                    () -> new FlocashPaymentPresenter(presenter.context, type, new String(((Payment) payment).responseData, StandardCharsets.UTF_8)),
                    new NavigationConsumer(screens, 6)));
        }
        return shown.map(node -> (Object) node.success).toMaybe();
    }
}
