package app.injection;

import app.balance.BalanceSource;
import app.core.Config;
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
import app.wallet.WalletUseCase;
import payments.PaymentsApi;

import java.util.function.Supplier;

/**
 * The wallet screens' dependencies: the screen configuration, the payment flow, the wallet and its
 * cards, and one repository per top-up method on the wallet server. Each repository provider
 * creates its object on the first get and hands out the same one afterwards.
 */
public final class WalletComponent {
    public final CoreModule coreModule;
    public final PaymentModule paymentModule;
    public final WalletRepository walletRepository;
    public final Supplier<CardsRepository> cardsRepository;
    public final Supplier<ApplePayRepository> applePayRepository;
    public final Supplier<PixRepository> pixRepository;
    public final Supplier<MobileMoneyRepository> mobileMoneyRepository;
    public final Supplier<GoPayRepository> goPayRepository;
    public final Supplier<DanaRepository> danaRepository;
    public final Supplier<ZainCashRepository> zainCashRepository;
    public final Supplier<RahalRepository> rahalRepository;
    public final Supplier<FawryRepository> fawryRepository;

    public WalletComponent(CoreModule coreModule, PaymentModule paymentModule, WalletRepository walletRepository,
                           CardsRepository cards) {
        this.coreModule = coreModule;
        this.paymentModule = paymentModule;
        this.walletRepository = walletRepository;
        PaymentsApi api = walletRepository.api;
        this.cardsRepository = () -> cards;
        this.applePayRepository = once(() -> new ApplePayRepository(api));
        this.pixRepository = once(() -> new PixRepository(api));
        this.mobileMoneyRepository = once(() -> new MobileMoneyRepository(api));
        this.goPayRepository = once(() -> new GoPayRepository(api));
        this.danaRepository = once(() -> new DanaRepository(api));
        this.zainCashRepository = once(() -> new ZainCashRepository(api));
        this.rahalRepository = once(() -> new RahalRepository(api));
        this.fawryRepository = once(() -> new FawryRepository(api));
    }

    /** The balances of the wallet's accounts. */
    public BalanceSource balanceSource() {
        return new BalanceSource(walletRepository.walletStore);
    }

    /** The wallet's top-ups. */
    public WalletUseCase walletUseCase() {
        return new WalletUseCase(walletRepository);
    }

    /** The details (receipt) of a top-up before it is made. */
    public WalletUseCase receiptUseCase() {
        return new WalletUseCase(walletRepository);
    }

    private static <T> Supplier<T> once(Supplier<T> factory) {
        Object[] made = new Object[1];
        return () -> {
            synchronized (made) {
                if (made[0] == null) {
                    made[0] = factory.get();
                }
                return (T) made[0];
            }
        };
    }

    /** The configuration the wallet screens are built with. */
    public static final class CoreModule {
        public final Config config;

        public CoreModule(Config config) {
            this.config = config;
        }

        public Config config() {
            return config;
        }
    }

    /** The payment flow the wallet screens run their requests in. */
    public static final class PaymentModule {
        public final TopUpProcessor paymentFlow;

        public PaymentModule(TopUpProcessor paymentFlow) {
            this.paymentFlow = paymentFlow;
        }

        public TopUpProcessor paymentFlow() {
            return paymentFlow;
        }
    }
}
