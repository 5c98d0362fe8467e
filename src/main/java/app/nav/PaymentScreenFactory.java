/*
 * Adds loadSummary to the base screen factory: it presents a summary request on the host and
 * returns the resulting stream filtered by StreamActions.
 */
package app.nav;

import app.actions.StreamActions;
import app.base.ScreenFactory;
import app.base.ScreenHost;
import app.base.ScreenRequest;
import app.core.AppContext;
import app.hooks.CornerTreatment;
import app.model2.PaymentMethod;
import app.navigation.Navigator;
import app.presenter.WalletTopUpPresenter;
import app.reactive.AsyncStream;
import app.reactive.internal.StreamFilter;

import payments.ChatId;

public class PaymentScreenFactory extends ScreenFactory {

    /**
     * The request carries this factory, the trip id and the wallet type; the consumer is
     * NavigationConsumer kind 0, so an Integer passed to it closes the screen with that number as
     * result.
     */
    public final AsyncStream loadSummary(WalletTopUpPresenter view, ChatId tripId, PaymentMethod walletType) {
        ScreenRequest request = new ScreenRequest(this, tripId, walletType, 4);
        NavigationConsumer consumer = new NavigationConsumer(this, 0);
        AsyncStream stream = host.present(view, request, consumer);
        StreamActions actions = new StreamActions(26);
        return CornerTreatment.onStreamAssembly(new StreamFilter(0, stream, actions));
    }

    /**
     * The suppliers and NavigationConsumer read context and navigator through this factory, so
     * both must be set by the base constructor.
     */
    public PaymentScreenFactory(ScreenHost screenHost, AppContext appContext, Navigator navigator) {
        super(screenHost, appContext, navigator);
    }
}
