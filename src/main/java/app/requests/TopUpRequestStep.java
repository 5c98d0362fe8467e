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
import payments.LocationRequest;
import screens.ScreenNavigator;

/**
 * The top-up request the payment flow runs for the top-up presenter (kind 2): the top-up's
 * confirmation (TopUpConfirmationPresenter, opened on TopUpConfirmationActivity by
 * NavigationConsumer 2) for the amount, paid with the card for a card top-up; it gives whether
 * the top-up went through once the confirmation has closed.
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
        // The analytics' store over the app's database, as the graph's accessor kind 22 gives it.
        AnalyticsHolder analytics = (AnalyticsHolder) new app.accessors.Accessor(((app.driver.core.DriverSessionPresenter) context.owner).vehicleStream.repository.appContextProvider, 22).get();
        return NodeHost.app().open(() -> new TopUpConfirmationPresenter(context, analytics, presenter.walletUseCase, args, card, amount), new NavigationConsumer(screens, 2))
                .map(node -> (Object) node.success).toMaybe();
    }
}
