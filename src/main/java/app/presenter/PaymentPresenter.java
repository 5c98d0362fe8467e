package app.presenter;

import app.chat.SwitchFunction;
import app.commands.BalanceEvent;
import app.commands.FlaggedValue;
import app.core.AppContext;
import app.core.PaymentGateway;
import app.injection.WalletComponent;
import app.model.WalletAccount;
import app.model2.PaymentMethod;
import app.store.CardsStore;
import app.driver.core.DriverSessionPresenter;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.RunnerTask;
import app.ui.event.WalletAction;
import driver.DriverSession;
import flows.PaymentFlow;
import java.util.List;
import java.util.Optional;
import payments.LocationRequest;
import sections.PaymentSection;
import wallet.CardRepository;

/**
 * The wallet: the driver's balance, with the payment methods and payouts (its sections), the
 * transfer action the profile allows and the top-up; it sets a payment up through the gateway,
 * each method's account store and the payment's screens (PaymentFlowHandler's steps, the method
 * list among them). Its screen (DriverCreditInfoActivity) shows what it sets (BalanceEvent).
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
    /** The gateway the payment options load through; taken from the session's graph when a top-up starts. */
    public PaymentGateway gateway;
    public final PaymentFlow paymentFlow;
    public Provider pixProvider;
    public Provider mobileMoneyProvider;
    public Provider fawryProvider;
    public Provider rahalProvider;
    public CardRepository cardRepository;
    /** Where the driver's payout requests are kept. */
    public final DriverSession driverSession = new DriverSession();
    /** The payment methods offered; null while none are known. */
    public List transferInfo;
    /** The card methods offered; null hides the payment methods section. */
    public List cardMethods;

    /** The wallet of the session that owns the context, opening its screens with the session's screen factory. */
    public PaymentPresenter(AppContext context) {
        this(((DriverSessionPresenter) context.owner).vehicleStream.config.screenFactory());
    }

    public PaymentPresenter(app.screen.factory.ScreenFactory screens) {
        super(screens);
        this.paymentFlow = new PaymentFlow(screens);
    }

    public State getState() {
        return state;
    }

    /** The screen stays and shows its sections again (PaymentFlowHandler 12: the card methods changed). */
    @Override
    public void refresh() {
        updates.onNext(this);
    }

    /** Shows the balance loaded; null when there is none. */
    public void onBalance(LocationRequest money) {
        setState(BalanceEvent.SET_BALANCE, money);
    }

    /** The wallet's screen: the credit screen's views, showing what the wallet sets. */
    @Override
    public app.ui.ViewState createViewState(app.config.Config config) {
        credit.CreditInfoState screen = new credit.CreditInfoState();
        screen.paymentError = config.errorLogger::errorMessage;
        screen.attach(this);
        return screen;
    }

    /**
     * Follows the session: the balance its transactions leave (the last known first), and the
     * profile's transfer permission and payouts, which set the sections.
     */
    @Override
    public void attach() {
        super.attach();
        DriverSessionPresenter session = getSessionPresenter();
        state.profile = session.lastSessionMessage;
        new PaymentFlowHandler(this, 10).accept(Optional.ofNullable(session.lastLocationFix));
        disposables.c(session.optionalLocationSubject.subject.subscribe(new PaymentFlowHandler(this, 10)::accept),
                session.profileUpdatedSubject.subject.subscribe(changed -> {
                    state.profile = session.lastSessionMessage;
                    if (state.profile != null) {
                        new PaymentFlowHandler(this, 11).accept(state.profile);
                        new PaymentFlowHandler(this, 13).accept(state.profile);
                    }
                }));
    }

    /** The screen's actions (WalletAction): leave, top up, transfer, open a section, close the payment dialog. */
    @Override
    public void handleEvent(common.BaseEvent event) {
        switch ((WalletAction) event.action) {
            case EXIT:
                close(false);
                break;
            case TOP_UP:
                topUp();
                break;
            case TRANSFER:
                disposables.c(navigator.open(this, new MainScreenSupplier(navigator, 22), new RunnerTask(navigator, 22)).j());
                break;
            case SELECT_ITEM:
                open((PaymentSection) ((FlaggedValue) event.payload).value);
                break;
            case CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG:
                dispatch(BalanceEvent.HIDE_PAYMENT_PROCESSING_DIALOG);
                break;
        }
    }

    /** A section's screen: the transaction history, the payout documents or the Stripe payout info. */
    private void open(PaymentSection section) {
        switch (section) {
            case TRANSACTION_HISTORY:
                disposables.c(navigator.open(this, new MainScreenSupplier(navigator, 2), new ActivityNavigationConsumer(navigator, 6)).j());
                break;
            case PAYOUT:
                disposables.c(navigator.open(this, new MainScreenSupplier(navigator, 25), new RunnerTask(navigator, 25)).j());
                break;
            case PAYOUT_STRIPE:
                disposables.c(navigator.open(this, new MainScreenSupplier(navigator, 26), new ActivityNavigationConsumer(navigator, 0)).j());
                break;
            default:
                logger.info("No screen for the wallet's section " + section);
                break;
        }
    }

    /**
     * Starts a top-up of the driver's wallet: its payment options load through the gateway, the
     * driver picks a method, the method's account is set up and the top-up opens (PaymentFlowHandler
     * 0 to 8); a failure hides the processing dialog and shows the payment error (9).
     */
    public void topUp() {
        DriverSessionPresenter session = getSessionPresenter();
        app.model2.License licence = session.vehicleSettings;
        String walletId = licence != null && licence.chatId != null ? licence.chatId.value : null;
        io.reactivex.rxjava3.core.Maybe<Object> steps = io.reactivex.rxjava3.core.Maybe.defer(() -> {
            // The wallet's gateway: the balances of the driver's wallet accounts, which hold the driver's wallet (its balance, its cards
            // as its card methods, the methods each top-up service keeps for it (Pix, MTN and Orange Money, Fawry, SmartRahal),
            // whose accounts the services' stores load).
            WalletComponent wallet = ((graph.DependencyGraph) navigator.appContext.components.graph).walletComponent;
            app.repository.MobileMoneyRepository mobileMoney = wallet.mobileMoneyRepository.get();
            return io.reactivex.rxjava3.core.Single.zip(wallet.pixRepository.get().methods(walletId),
                    mobileMoney.methods(walletId, PaymentMethod.BY_MTN), mobileMoney.methods(walletId, PaymentMethod.BY_ORANGE_MONEY),
                    wallet.fawryRepository.get().methods(walletId, PaymentMethod.BY_FAWRY), wallet.rahalRepository.get().methods(walletId, PaymentMethod.BY_RAHAL),
                    (pix, mtn, orange, fawry, rahal) -> new Object[] {PaymentMethod.BY_MTN, mtn, PaymentMethod.BY_ORANGE_MONEY, orange,
                            PaymentMethod.BY_PIX, pix, PaymentMethod.BY_FAWRY, fawry, PaymentMethod.BY_RAHAL, rahal}).toMaybe().map(offered -> {
                CardsStore cards = wallet.cardsRepository.get().cardsStore;
                java.util.Map<PaymentMethod, java.util.ArrayList> methods = new java.util.EnumMap<>(PaymentMethod.class);
                // The cards that can pay: a pending one can't.
                java.util.ArrayList<Object> cardIds = new java.util.ArrayList<>();
                for (payments.ChatId id : cards.cards.keySet()) {
                    if (cards.infos.get(id).status != payments.CardStatus.ACCEPTED_PENDING) {
                        cardIds.add(id);
                    }
                }
                if (!cardIds.isEmpty()) {
                    methods.put(PaymentMethod.BY_CARD, cardIds);
                }
                for (int i = 0; i < offered.length; i += 2) {
                    if (!((List) offered[i + 1]).isEmpty()) {
                        methods.put((PaymentMethod) offered[i], new java.util.ArrayList<>((List) offered[i + 1]));
                    }
                }
                pixProvider = new Provider(wallet.pixRepository.get());
                mobileMoneyProvider = new Provider(mobileMoney);
                fawryProvider = new Provider(wallet.fawryRepository.get());
                rahalProvider = new Provider(wallet.rahalRepository.get());
                LocationRequest balance = session.lastLocationFix;
                payments.ResourceId id = new payments.ResourceId(walletId);
                wallet.walletRepository.walletStore.cache.put(id, new WalletAccount(id, balance == null ? null : balance.currency, balance == null ? null : new payments.Money(balance.amount, balance.currency), methods));
                gateway = new PaymentGateway(0);
                gateway.holder = wallet.balanceSource();
                cardRepository = new CardRepository(cards.records);
                return (Object) new checkout.PaymentRequest(walletId, null, null, null, null);
            });
        });
        for (int kind = 0; kind <= 8; kind++) {
            PaymentFlowHandler step = new PaymentFlowHandler(this, kind);
            steps = steps.flatMap(request -> (io.reactivex.rxjava3.core.MaybeSource<Object>) step.apply(request));
        }
        disposables.c(steps.subscribe(done -> { }, new PaymentFlowHandler(this, 9)::accept));
    }
}
