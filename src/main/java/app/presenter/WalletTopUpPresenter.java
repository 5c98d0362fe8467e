/*
 * Runs a wallet top-up screen for one TopUpArgs: it wires repositories into per-method use cases,
 * streams wallet and balance data to the view, and reacts to UI events by ordinal. The
 * PaymentMethod in topUpArgs decides which loading chain loadInitialState starts and which
 * method-change chain onEvent runs. The entered amount, the limits and the selected card live in
 * fields shared by onEvent, updateContinueButton and loadTransactions. Every chain started here
 * ends with its result passed to disposables.c, and injectDependencies must have filled the
 * use-case fields before the other methods run.
 */
package app.presenter;

import analytics.Analytics;
import app.arguments.PaymentMethodsSource;
import app.arguments.TopUpArgs;
import app.balance.BalanceSource;
import app.cards.PaymentCard;
import app.channels.CardTopUpChannel;
import app.conversion.CurrencyMapper;
import app.core.Config;
import app.core.UiEvent;
import app.currency.CurrencyResolver;
import app.dispatch.EventDispatcher;
import app.errors.PaymentErrorHandler;
import app.events.TopUpAction;
import app.filters.ResultFilter;
import app.injection.WalletComponent;
import app.interactors.TaggedInteractor;
import app.mappers.CodeFilter;
import app.mappers.LinkFilter;
import app.mappers.UrlFilter;
import app.model2.PaymentMethod;
import app.model.WalletAccount;
import app.navigation.NavigationTag;
import app.payment.PaymentFlow;
import app.processing.TopUpProcessor;
import app.repository.ApplePayRepository;
import app.repository.CardsRepository;
import app.repository.DanaRepository;
import app.repository.FawryRepository;
import app.repository.GoPayRepository;
import app.repository.MobileMoneyRepository;
import app.repository.PixRepository;
import app.repository.RahalRepository;
import app.repository.WalletRepository;
import app.repository.ZainCashRepository;
import app.requests.TopUpRequestStep;
import app.screen.Screen;
import app.screens.WalletTopUpScreen;
import app.selection.CardSelectionStep;
import app.store.CardsStore;
import app.store.WalletStore;
import app.topup.TopUpCallbacks;
import app.topup.TopUpExtraCallbacks;
import app.ui.topup.TopUpEvent;
import app.ui.topup.TopUpEventType;
import util.Checks;
import app.core.AppContext;
import app.core.ApplePayMapper;
import app.wallet.DanaMapper;
import app.wallet.FawryMapper;
import app.wallet.GoPayMapper;
import app.wallet.MobileMoneyMapper;
import app.wallet.PixMapper;
import app.wallet.RahalMapper;
import app.wallet.WalletUseCase;
import app.wallet.ZainCashMapper;
import app.wrapper.TaggedWrapper;
import payments.CurrencyCode;
import payments.LocationRequest;
import payments.ResourceId;
import java.util.ArrayList;
import java.util.Collection;

public final class WalletTopUpPresenter extends EventDispatcher {

    /**
     * Set once in the constructor. account gives the currency, sourceId and destinationId pick the
     * wallet and balance to show, topUpType picks every branch, and paymentMethods loads the
     * method data.
     */
    public final TopUpArgs topUpArgs;

    /**
     * Limits checked on submit (event ordinal 3); while one is null its check is skipped.
     */
    public LocationRequest minimumAmount;
    public LocationRequest maximumAmount;
    /**
     * Latest entered amount in the account currency; null until the first ordinal 2 event, and
     * submit does nothing while it is null.
     */
    public LocationRequest topUpAmount;

    /**
     * Selected card; for BY_CARD the continue button stays disabled while it is null, and it is
     * passed to the details and submit requests as held.
     */
    public PaymentCard paymentMethod;

    public TaggedWrapper cardSource;

    public BalanceSource walletSource;

    public WalletUseCase walletUseCase;

    public WalletUseCase receiptUseCase;

    /**
     * This and the following use-case fields each wrap one repository and feed the mapper of their
     * payment method. mobileMoneyUseCase serves BY_MTN, BY_MPESA and BY_ORANGE_MONEY, and
     * applePayUseCase serves both BY_NATIVE_APPLE_PAY and BY_STRIPE_APPLE_PAY.
     */
    public CardTopUpChannel applePayUseCase;

    public TaggedWrapper pixUseCase;

    public TaggedWrapper mobileMoneyUseCase;

    public TaggedInteractor gopayUseCase;

    public TaggedInteractor danaUseCase;

    public CardTopUpChannel zainCashUseCase;

    public TaggedInteractor rahalUseCase;

    public CardTopUpChannel fawryUseCase;

    /**
     * Provides requests.run for submit and launch for card selection in onEvent.
     */
    public TopUpProcessor topUpProcessor;

    /**
     * Logs Wallet_CardTopupChosen on each construction, whatever topUpType is, and sets the
     * inherited navigationTag.
     */
    public WalletTopUpPresenter(AppContext component, TopUpArgs args) {
        super(component);
        topUpArgs = args;
        Analytics.logEvent("Wallet_CardTopupChosen");
        navigationTag = new NavigationTag(20);
    }

    @Override
    public final void injectDependencies() {
        WalletComponent walletComponent = appComponent().walletComponent;
        Config config = walletComponent.coreModule.config();
        Checks.checkNotNull(config);
        new WalletTopUpScreen(config);
        CardsRepository cardsRepository = walletComponent.cardsRepository.get();
        this.cardSource = new TaggedWrapper(cardsRepository, 23);
        this.walletSource = walletComponent.balanceSource();
        this.walletUseCase = walletComponent.walletUseCase();
        this.receiptUseCase = walletComponent.receiptUseCase();
        ApplePayRepository applePayRepository = walletComponent.applePayRepository.get();
        this.applePayUseCase = new CardTopUpChannel(applePayRepository, 22);
        PixRepository pixRepository = walletComponent.pixRepository.get();
        this.pixUseCase = new TaggedWrapper(pixRepository, 25);
        MobileMoneyRepository mobileMoneyRepository = walletComponent.mobileMoneyRepository.get();
        this.mobileMoneyUseCase = new TaggedWrapper(mobileMoneyRepository, 24);
        GoPayRepository goPayRepository = walletComponent.goPayRepository.get();
        this.gopayUseCase = new TaggedInteractor(goPayRepository, 28);
        DanaRepository danaRepository = walletComponent.danaRepository.get();
        this.danaUseCase = new TaggedInteractor(danaRepository, 27);
        ZainCashRepository zainCashRepository = walletComponent.zainCashRepository.get();
        this.zainCashUseCase = new CardTopUpChannel(zainCashRepository, 25);
        RahalRepository rahalRepository = walletComponent.rahalRepository.get();
        this.rahalUseCase = new TaggedInteractor(rahalRepository, 29);
        FawryRepository fawryRepository = walletComponent.fawryRepository.get();
        this.fawryUseCase = new CardTopUpChannel(fawryRepository, 23);
        this.topUpProcessor = walletComponent.paymentModule.paymentFlow();
    }


    @Override
    public final void loadInitialState() {
        super.loadInitialState();
        TopUpArgs args = this.topUpArgs;
        CurrencyCode currency = CurrencyResolver.currencyOf(args.account);
        this.send(TopUpAction.SET_CURRENCY, currency);
        this.send(TopUpAction.SHOW_BACK_AS_CROSS, Boolean.TRUE);
        this.send(TopUpAction.SET_CONTINUE_BUTTON_TEXT, Boolean.FALSE);
        WalletUseCase processor = this.walletUseCase;
        ResourceId id = args.sourceId;
        CurrencyCode currency1 = CurrencyResolver.currencyOf(args.account);
        // Assumes walletUseCase's source is a WalletRepository; another type fails this cast. The
        // store's cached values are loaded and then mapped with sourceId and the account currency.
        WalletStore walletStore = ((WalletRepository) processor.source).walletStore;
        bj.m_2 onMainThread = walletStore.loader.load(walletStore.cache.values());

        CurrencyMapper walletMapper = new CurrencyMapper(
            processor,
            id,
            currency1,
            5
        );

        bj.m_2 onMainThread1 = y3.m_2.D(new reactive.D_2(onMainThread, walletMapper, 3));

        // The wallet chain goes through TopUpCallbacks kind 8 and ends at kind 9; the balance
        // chain below ends at kind 10, and both are paired with onError0.
        TopUpCallbacks onEach = new TopUpCallbacks(this, 8);

        bj.m_2 doOnSuccess1 = y3.m_2.D(new reactive.D_2(onMainThread1, onEach, 3));

        TopUpCallbacks bindUi = new TopUpCallbacks(this, 9);
        app.dispatch6.C_2 onError0 = gj.e_2.f;
        gj.b_2 onError1 = gj.e_2.c;

        jj.i_2 bindUi1 = new jj.i_2(bindUi, onError0);

        doOnSuccess1.c(bindUi1);
        BalanceSource wallet = this.walletSource;

        ResourceId id1 = args.destinationId;
        CurrencyCode currency2 = CurrencyResolver.currencyOf(args.account);

        // The balance for destinationId comes from walletSource.observe and is mapped with the
        // same account currency as the wallet chain.
        bj.m_2 onMainThread2 = wallet.observe();

        CurrencyMapper balanceMapper = new CurrencyMapper(
                wallet,
                id1,
                currency2,
                4
        );

        bj.m_2 onMainThread3 = y3.m_2.D(new reactive.D_2(onMainThread2, balanceMapper, 3));

        TopUpCallbacks onBalance = new TopUpCallbacks(this, 10);

        jj.i_2 bindUi2 = new jj.i_2(onBalance, onError0);

        onMainThread3.c(bindUi2);


        // Both chain ends go to disposables together, before any method branch runs.
        cj.c_2[] rv = new cj.c_2[]{bindUi1, bindUi2};
        cj.b_2 bag = this.disposables;
        bag.c(rv);

        // Sent before branching, so the view gets the method even for types without a branch.
        send(TopUpAction.SET_TOP_UP_TYPE, args.topUpType);
        PaymentMethod type = args.topUpType;
        // Card top-up: cards come from the CardsStore behind cardSource, which must hold a
        // CardsRepository, and the card stream ends at TopUpCallbacks kind 11.
        if(type == PaymentMethod.BY_CARD) {
            CardsStore source = ((CardsRepository) cardSource.value).cardsStore;

            Bj.h_2 updates = source.updates;

            Collection[] cached = {source.cards.values()};

            bj.m_2 value = bj.m_2.n(cached);
            bj.m_2 cards;

            // Emit the cached cards first, then the live updates.
            if(value == y3.m_2.D(oj.y_2.a)) {
                cards = y3.m_2.D(updates);
            } else {
                cards = bj.m_2.f(value, updates);
            }

            TopUpCallbacks onCard = new TopUpCallbacks(this, 11);

            jj.i_2 attachBag = new jj.i_2(onCard, onError0);

            cards.c(attachBag);

            bag.c(attachBag);
            return;
        }
        TopUpAction hideCard = TopUpAction.HIDE_CARD;
        PaymentMethod nativeApplePay = PaymentMethod.BY_NATIVE_APPLE_PAY;
        // BY_NATIVE_APPLE_PAY and BY_STRIPE_APPLE_PAY skip this block and use the shared code
        // after it; every other type is matched here one by one.
        if(type != nativeApplePay && type != PaymentMethod.BY_STRIPE_APPLE_PAY) {
            if(type == PaymentMethod.BY_PIX) {
                startPixTopUp();
                return;
            }
            // The three mobile money kinds share startMobileMoneyTopUp and its use case, each
            // passing its own PaymentMethod.
            if(type == PaymentMethod.BY_MTN) {
                startMobileMoneyTopUp(PaymentMethod.BY_MTN);
                return;
            }
            if(type == PaymentMethod.BY_MPESA) {
                startMobileMoneyTopUp(PaymentMethod.BY_MPESA);
                return;
            }
            if(type == PaymentMethod.BY_ORANGE_MONEY) {
                startMobileMoneyTopUp(PaymentMethod.BY_ORANGE_MONEY);
                return;
            }
            if(type == PaymentMethod.BY_FAWRY) {
                startFawryTopUp();
                return;
            }
            // BY_GOPAY, BY_DANA_E_WALLET and BY_ZAIN_CASH follow one pattern. Each loads the
            // method for the account, maps it with that method's mapper and use case, ends in its
            // own TopUpCallbacks kind (13, 14, 15), and then sends HIDE_CARD.
            if(type == PaymentMethod.BY_GOPAY) {
                TaggedInteractor go = this.gopayUseCase;
                PaymentMethodsSource methods = args.paymentMethods;
                WalletAccount account = args.account;
                bj.t_2 gp = methods.load(PaymentMethod.BY_GOPAY, account);
                GoPayMapper goPayMapper = new GoPayMapper(go, 0);
                bag.c(y3.m_2.C(new ij.e_2(gp, goPayMapper, 1)).o(new TopUpCallbacks(this, 13), onError0, onError1));
                // Unlike the start methods, these inline branches send HIDE_CARD themselves after
                // setting up their chain.
                send(hideCard);
                return;
            }
            if(type == PaymentMethod.BY_DANA_E_WALLET) {
                TaggedInteractor dana = this.danaUseCase;
                PaymentMethodsSource methods = args.paymentMethods;
                WalletAccount account = args.account;
                bj.t_2 dn = methods.load(PaymentMethod.BY_DANA_E_WALLET, account);
                DanaMapper danaMapper = new DanaMapper(dana, 0);
                bag.c(y3.m_2.C(new ij.e_2(dn, danaMapper, 1)).o(new TopUpCallbacks(this, 14), onError0, onError1));
                send(hideCard);
                return;
            }
            if(type == PaymentMethod.BY_ZAIN_CASH) {
                CardTopUpChannel zainCash = this.zainCashUseCase;
                PaymentMethodsSource methods = args.paymentMethods;
                WalletAccount account = args.account;
                bj.t_2 zc = methods.load(PaymentMethod.BY_ZAIN_CASH, account);
                ZainCashMapper zainCashMapper = new ZainCashMapper(zainCash, 0);
                bag.c(y3.m_2.C(new ij.e_2(zc, zainCashMapper, 1)).o(new TopUpCallbacks(this, 15), onError0, onError1));
                send(hideCard);
                return;
            }
            if(type == PaymentMethod.BY_RAHAL) {
                // BY_RAHAL is the last matched type; any other type falls through to return with
                // only the wallet and balance chains running.
                startRahalTopUp();
            }
            return;
        }
        CardTopUpChannel apr = this.applePayUseCase;
        PaymentMethodsSource pop = args.paymentMethods;
        WalletAccount account = args.account;
        PaymentMethod applePayMethod;
        // The chosen method is passed both to load and to ApplePayMapper, so each kind loads and
        // maps its own data.
        if(type == nativeApplePay) {
            applePayMethod = PaymentMethod.BY_NATIVE_APPLE_PAY;
        } else {
            applePayMethod = PaymentMethod.BY_STRIPE_APPLE_PAY;
        }
        bj.t_2 pu = pop.load(applePayMethod, account);
        ApplePayMapper applePayMapper = new ApplePayMapper(apr, applePayMethod, 0);
        bag.c(y3.m_2.C(new ij.e_2(pu, applePayMapper, 1)).o(new TopUpCallbacks(this, 12), onError0, onError1));
        send(hideCard);
    }

    @Override
    public final void onEvent(UiEvent event) {
        gj.b_2 emptyAction = gj.e_2.c;
        app.dispatch6.C_2 errorConsumer = gj.e_2.f;
        UiEvent topUpEvent = (TopUpEvent) event;
        Enum kind = topUpEvent.kind;
        Object value = topUpEvent.value;
        int ordinal = ((TopUpEventType) kind).ordinal();
        if (ordinal != 0) {
            cj.b_2 bag = this.disposables;
            TopUpArgs args = this.topUpArgs;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Long entered = (Long) value;
                    // Example: an entry of 250 becomes a 250 LocationRequest in the account
                    // currency. The continue button is then re-evaluated and the transaction
                    // details are requested again.
                    this.topUpAmount = new LocationRequest(entered, CurrencyResolver.currencyOf(args.account));
                    this.updateContinueButton();
                    this.loadTransactions();
                    return;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        String text = (String) value;
                        return;
                    }
                } else {
                    // With no amount entered, the submit falls through to the final return and
                    // nothing is sent.
                    LocationRequest amount = this.topUpAmount;

                    if (amount != null) {
                        // Bounds are inclusive. With minimum 100 and maximum 1000, both 100 and
                        // 1000 pass, 99 shows SHOW_ERROR_MINIMAL_VALUE and 1001 shows
                        // SHOW_ERROR_TOP_UP_LIMIT, each carrying the limit.
                        if (this.minimumAmount != null && amount.amount < this.minimumAmount.amount) {
                            this.send(TopUpAction.SHOW_ERROR_MINIMAL_VALUE, this.minimumAmount);
                            return;
                        }
                        LocationRequest amount1 = this.topUpAmount;
                        if (this.maximumAmount != null && amount1.amount > this.maximumAmount.amount) {
                            this.send(TopUpAction.SHOW_ERROR_TOP_UP_LIMIT, this.maximumAmount);
                            return;
                        }
                        PaymentFlow pr = this.topUpProcessor;
                        PaymentCard card = this.paymentMethod;
                        LocationRequest requested = this.topUpAmount;
                        // The request carries args, the held card and the checked amount.
                        // PaymentErrorHandler goes with it into requests.run, and the outcome is
                        // combined with ResultFilter before reaching TopUpCallbacks kind 17.
                        TopUpRequestStep request = new TopUpRequestStep(pr, args, card, requested, 2);
                        PaymentErrorHandler err = new PaymentErrorHandler(pr, 2);
                        bj.h_2 dt = pr.requests.run(this, request, err);
                        ResultFilter filter = new ResultFilter(27);
                        bag.c(y3.m_2.C(new mj.n_2(dt, filter, 1)).o(new TopUpCallbacks(this, 17), errorConsumer, emptyAction));
                        return;
                    }
                }
            } else {
                PaymentMethod type = args.topUpType;
                // For BY_CARD, the card list for the account is handed to a CardSelectionStep and
                // launched on topUpProcessor; Wallet_CardChanged is logged each time.
                if (type == PaymentMethod.BY_CARD) {
                    Analytics.logEvent("Wallet_CardChanged");
                    PaymentFlow processor = this.topUpProcessor;
                    ArrayList list = args.paymentMethods.list(PaymentMethod.BY_CARD, args.account);
                    bag.c(processor.launch(this, new CardSelectionStep(6, processor, list), new PaymentErrorHandler(processor, 1)).j());
                    return;
                }
                // The other types repeat one shape: load the method, map it with a TopUpCallbacks
                // or TopUpExtraCallbacks kind, combine it with a Url, Code or Link filter, and end
                // in a result callback. Types without a branch, such as BY_GOPAY, do nothing here.
                if (type == PaymentMethod.BY_PIX) {
                    bj.t_2 methods = args.paymentMethods.load(PaymentMethod.BY_PIX, args.account);
                    TopUpCallbacks mapper = new TopUpCallbacks(this, 28);
                    bj.h_2 result = y3.m_2.C(new ij.e_2(methods, mapper, 1));
                    UrlFilter filter = new UrlFilter(19);
                    bag.c(y3.m_2.C(new mj.l(result, filter, 0)).o(new TopUpCallbacks(this, 1), errorConsumer, emptyAction));
                    return;
                }
                if (type == PaymentMethod.BY_MTN) {
                    bj.t_2 methods = args.paymentMethods.load(PaymentMethod.BY_MTN, args.account);
                    TopUpCallbacks mapper = new TopUpCallbacks(this, 2);
                    bj.h_2 result = y3.m_2.C(new ij.e_2(methods, mapper, 1));
                    CodeFilter filter = new CodeFilter(19);
                    bag.c(y3.m_2.C(new mj.l(result, filter, 0)).o(new TopUpCallbacks(this, 3), errorConsumer, emptyAction));
                    return;
                }
                if (type == PaymentMethod.BY_MPESA) {
                    bj.t_2 methods = args.paymentMethods.load(PaymentMethod.BY_MPESA, args.account);
                    TopUpCallbacks mapper = new TopUpCallbacks(this, 4);
                    bj.h_2 result = y3.m_2.C(new ij.e_2(methods, mapper, 1));
                    LinkFilter filter = new LinkFilter(20);
                    bag.c(y3.m_2.C(new mj.l(result, filter, 0)).o(new TopUpCallbacks(this, 5), errorConsumer, emptyAction));
                    return;
                }
                if (type == PaymentMethod.BY_ORANGE_MONEY) {
                    bj.t_2 methods = args.paymentMethods.load(PaymentMethod.BY_ORANGE_MONEY, args.account);
                    TopUpCallbacks mapper = new TopUpCallbacks(this, 7);
                    bj.h_2 result = y3.m_2.C(new ij.e_2(methods, mapper, 1));
                    UrlFilter filter = new UrlFilter(20);
                    bag.c(y3.m_2.C(new mj.l(result, filter, 0)).o(new TopUpExtraCallbacks(this, 0), errorConsumer, emptyAction));
                    return;
                }
                if (type == PaymentMethod.BY_FAWRY) {
                    bj.t_2 methods = args.paymentMethods.load(PaymentMethod.BY_FAWRY, args.account);
                    TopUpExtraCallbacks mapper = new TopUpExtraCallbacks(this, 1);
                    bj.h_2 result = y3.m_2.C(new ij.e_2(methods, mapper, 1));
                    CodeFilter filter = new CodeFilter(20);
                    bag.c(y3.m_2.C(new mj.l(result, filter, 0)).o(new TopUpExtraCallbacks(this, 2), errorConsumer, emptyAction));
                    return;
                }
                if (type == PaymentMethod.BY_RAHAL) {
                    bj.t_2 methods = args.paymentMethods.load(PaymentMethod.BY_RAHAL, args.account);
                    TopUpExtraCallbacks mapper = new TopUpExtraCallbacks(this, 3);
                    bj.h_2 result = y3.m_2.C(new ij.e_2(methods, mapper, 1));
                    LinkFilter filter = new LinkFilter(19);
                    bag.c(y3.m_2.C(new mj.l(result, filter, 0)).o(new TopUpCallbacks(this, 0), errorConsumer, emptyAction));
                }
            }
            return;
        }
        this.close();
    }


    /**
     * Requests the top-up details from receiptUseCase for the current args, amount and card,
     * passing the held values unchanged, and sends the result to TopUpCallbacks kind 6. It is
     * called after each amount change, so each entry adds one more request to disposables.
     */
    public final void loadTransactions() {
        WalletUseCase receipts = this.receiptUseCase;
        LocationRequest amount = this.topUpAmount;
        PaymentCard paymentMethod = this.paymentMethod;
        cj.c_2[] allDisposable = {receipts.requestDetails(this.topUpArgs, amount, paymentMethod).k(new TopUpCallbacks(this, 6), gj.e_2.f)};
        disposables.c(allDisposable);
    }

    /**
     * Enables continue only for a positive amount, and for BY_CARD also requires a selected card.
     * Example: amount 0 gives false; amount 500 by card with paymentMethod null gives false;
     * amount 500 by card with a card, or by any other method, gives true.
     */
    public final void updateContinueButton() {
        LocationRequest amount = this.topUpAmount;
        boolean enable = amount != null && amount.amount > 0L;
        if (this.topUpArgs.topUpType == PaymentMethod.BY_CARD) {
            enable = enable && this.paymentMethod != null;
        }

        this.send(TopUpAction.ENABLE_CONTINUE, enable);
    }


    /**
     * Starts two chains for one mobile money method. The first maps the loaded method through
     * mobileMoneyUseCase into TopUpCallbacks kind 23; the second maps a fresh load through kind 24
     * into kind 25. paymentMethods.load is called once per chain, and both results go to
     * disposables in one call.
     */
    public final void startMobileMoneyTopUp(PaymentMethod paymentMethod) {
        TaggedWrapper usecase = this.mobileMoneyUseCase;
        TopUpArgs args = this.topUpArgs;
        PaymentMethodsSource methods = args.paymentMethods;
        WalletAccount account = args.account;
        bj.t_2 single = methods.load(paymentMethod, account);
        MobileMoneyMapper mapper = new MobileMoneyMapper(usecase, 0);
        bj.h_2 topUp = y3.m_2.C(new ij.e_2(single, mapper, 1));
        app.dispatch6.C_2 errorConsumer = gj.e_2.f;
        gj.b_2 emptyAction = gj.e_2.c;
        cj.c_2 topUpDisposable = topUp.o(new TopUpCallbacks(this, 23), errorConsumer, emptyAction);
        bj.t_2 reloaded = args.paymentMethods.load(paymentMethod, args.account);
        cj.c_2[] allDisposable = {topUpDisposable, y3.m_2.C(new ij.e_2(reloaded, new TopUpCallbacks(this, 24), 1)).o(new TopUpCallbacks(this, 25), errorConsumer, emptyAction)};
        disposables.c(allDisposable);
    }

    /**
     * Same two-chain shape for BY_PIX: pixUseCase goes through PixMapper into kind 16, and a
     * second load goes through kind 18 into kind 19.
     */
    public final void startPixTopUp() {
        TaggedWrapper usecase = this.pixUseCase;
        TopUpArgs args = this.topUpArgs;
        PaymentMethodsSource methods = args.paymentMethods;
        WalletAccount account = args.account;
        PaymentMethod method = PaymentMethod.BY_PIX;
        bj.t_2 single = methods.load(method, account);
        PixMapper mapper = new PixMapper(usecase, 0);
        bj.h_2 topUp = y3.m_2.C(new ij.e_2(single, mapper, 1));
        app.dispatch6.C_2 errorConsumer = gj.e_2.f;
        gj.b_2 emptyAction = gj.e_2.c;
        cj.c_2 topUpDisposable = topUp.o(new TopUpCallbacks(this, 16), errorConsumer, emptyAction);
        bj.t_2 reloaded = args.paymentMethods.load(method, args.account);
        cj.c_2[] allDisposable = {topUpDisposable, y3.m_2.C(new ij.e_2(reloaded, new TopUpCallbacks(this, 18), 1)).o(new TopUpCallbacks(this, 19), errorConsumer, emptyAction)};
        disposables.c(allDisposable);
    }

    /**
     * Same two-chain shape for BY_RAHAL: RahalMapper (kind 1) leads into kind 26, and a second
     * load goes through kind 27 into kind 29.
     */
    public final void startRahalTopUp() {
        TaggedInteractor usecase = this.rahalUseCase;
        TopUpArgs args = this.topUpArgs;
        PaymentMethodsSource methods = args.paymentMethods;
        WalletAccount account = args.account;
        PaymentMethod method = PaymentMethod.BY_RAHAL;
        bj.t_2 single = methods.load(method, account);
        RahalMapper mapper = new RahalMapper(usecase, 1);
        bj.h_2 topUp = y3.m_2.C(new ij.e_2(single, mapper, 1));
        app.dispatch6.C_2 errorConsumer = gj.e_2.f;
        gj.b_2 emptyAction = gj.e_2.c;
        cj.c_2 topUpDisposable = topUp.o(new TopUpCallbacks(this, 26), errorConsumer, emptyAction);
        bj.t_2 reloaded = args.paymentMethods.load(method, args.account);
        cj.c_2[] allDisposable = {topUpDisposable, y3.m_2.C(new ij.e_2(reloaded, new TopUpCallbacks(this, 27), 1)).o(new TopUpCallbacks(this, 29), errorConsumer, emptyAction)};
        disposables.c(allDisposable);
    }

    /**
     * Same two-chain shape for BY_FAWRY: fawryUseCase goes through FawryMapper into kind 20, and a
     * second load goes through kind 21 into kind 22.
     */
    public final void startFawryTopUp() {
        CardTopUpChannel usecase = this.fawryUseCase;
        TopUpArgs args = this.topUpArgs;
        PaymentMethodsSource methods = args.paymentMethods;
        WalletAccount account = args.account;
        PaymentMethod method = PaymentMethod.BY_FAWRY;
        bj.t_2 single = methods.load(method, account);
        FawryMapper mapper = new FawryMapper(usecase, 0);
        bj.h_2 topUp = y3.m_2.C(new ij.e_2(single, mapper, 1));
        app.dispatch6.C_2 errorConsumer = gj.e_2.f;
        gj.b_2 emptyAction = gj.e_2.c;
        cj.c_2 topUpDisposable = topUp.o(new TopUpCallbacks(this, 20), errorConsumer, emptyAction);
        bj.t_2 reloaded = args.paymentMethods.load(method, args.account);
        cj.c_2[] allDisposable = {topUpDisposable, y3.m_2.C(new ij.e_2(reloaded, new TopUpCallbacks(this, 21), 1)).o(new TopUpCallbacks(this, 22), errorConsumer, emptyAction)};
        disposables.c(allDisposable);
    }

    @Override
    public payment.PaymentPresenter createScreen(Config config) {
        return new payment.PaymentPresenter(config);
    }

}
