package app.presenter;

import app.commands.BalanceEvent;
import app.core.PaymentGateway;
import app.model2.ProfileHolder;
import app.screen.factory.ScreenFactory;
import driver.DriverSession;
import flows.PaymentFlow;
import payments.LocationRequest;
import wallet.CardRepository;

import java.util.List;

/**
 * The balance screen with the driver's payment methods and payouts: it sets a payment up through
 * the gateway, each method's account store and the payment's screens (PaymentFlowHandler's steps,
 * the method list among them), and shows the sections the profile and the methods allow.
 */
public class PaymentPresenter extends ListPresenter {
    /** A payment method's account store (an app.sources account loader). */
    public static final class Provider {
        public final Object store;

        public Provider(Object store) {
            this.store = store;
        }
    }

    /** What the screen shows: the driver's profile (a ProfileHolder). */
    public static final class State {
        public Object profile;
    }

    public final State state = new State();
    public final PaymentGateway gateway;
    public final PaymentFlow paymentFlow;
    public final Provider pixProvider;
    public final Provider mobileMoneyProvider;
    public final Provider fawryProvider;
    public final Provider rahalProvider;
    public final CardRepository cardRepository;
    /** Where the driver's payout requests are kept. */
    public final DriverSession driverSession;
    /** The payment methods offered; null while none are known. */
    public List transferInfo;
    /** The card methods offered; null hides the payment methods section. */
    public List cardMethods;

    public PaymentPresenter(ScreenFactory screens, ProfileHolder profile, PaymentGateway gateway, Provider pixProvider,
                            Provider mobileMoneyProvider, Provider fawryProvider, Provider rahalProvider,
                            CardRepository cardRepository, DriverSession driverSession) {
        super(screens);
        this.paymentFlow = new PaymentFlow(screens);
        this.state.profile = profile;
        this.gateway = gateway;
        this.pixProvider = pixProvider;
        this.mobileMoneyProvider = mobileMoneyProvider;
        this.fawryProvider = fawryProvider;
        this.rahalProvider = rahalProvider;
        this.cardRepository = cardRepository;
        this.driverSession = driverSession;
    }

    public State getState() {
        return state;
    }

    /** Shows the balance loaded; null when there is none. */
    public void onBalance(LocationRequest money) {
        setState(BalanceEvent.SET_BALANCE, money);
    }
}
