/*
 * Tests the wallet top-up presenter's amount checks without a network. `open` builds a BRL wallet
 * with a balance of 700 and one payment method of the given kind, plus a saved card limited to 100
 * to 5000. Its repository answers each named request from a map, or "ok" when the name is absent.
 * The presenter is created, then attached, and every command is recorded as "action=payload".
 * Amounts are then set and continue is pressed, to check which commands enable continue and which
 * errors stop it.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.arguments.PaymentMethodsSource;
import app.arguments.TopUpArgs;
import app.cards.SavedCard;
import app.core.AppContext;
import app.events.TopUpAction;
import app.injection.WalletComponent;
import app.model.WalletAccount;
import app.model2.AmountRange;
import app.model2.PaymentMethod;
import app.paymentdata.MethodInfo;
import app.pix.PixAccount;
import app.processing.TopUpProcessor;
import app.repository.CardsRepository;
import app.repository.WalletRepository;
import app.store.CardsStore;
import app.store.WalletStore;
import app.ui.topup.TopUpEvent;
import app.ui.topup.TopUpEventType;
import common.BaseEvent;
import components.AppComponents;
import graph.DependencyGraph;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payments.ChatId;
import payments.CurrencyCode;
import payments.LocationRequest;
import payments.ResourceId;
import platform.PlatformComponents;

@RunWith(RobolectricTestRunner.class)
public class WalletTopUpPresenterTest {

    /**
     * Each repository request, recorded as its name followed by its amount parameter.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Each posted command, as its action and payload joined by "=".
     */
    private final List<Object> sent = new ArrayList<>();
    private final ChatId methodId = new ChatId("m1");
    private final ResourceId wallet = new ResourceId("w1");

    private WalletTopUpPresenter open(PaymentMethod type, PaymentMethod method, Map<String, Object> answers) {
        WalletStore walletStore = new WalletStore();
        Map<PaymentMethod, ArrayList> methods = new EnumMap<>(PaymentMethod.class);
        // Only the requested method kind maps to the single method id, which is why the presenter
        // selects `methodId`.
        methods.put(method, new ArrayList<>(List.of(methodId)));
        WalletAccount account = new WalletAccount(wallet, CurrencyCode.BRL, new LocationRequest(700L, CurrencyCode.BRL), methods);
        walletStore.cache.put(wallet, account);
        CardsStore cardsStore = new CardsStore();
        // The saved card under that id carries the 100 to 5000 range, and the card test's limit
        // error comes from its upper bound.
        cardsStore.cards.put(methodId, new SavedCard(methodId, null,
                new MethodInfo(PaymentMethod.BY_CARD, new AmountRange(100L, 5000L, CurrencyCode.BRL))));
        // Answers are given at once through `Single.just`, so each request completes before
        // `handleEvent` returns.
        WalletRepository repository = new WalletRepository((name, params) -> {
            calls.add(name + " " + params.get("amount"));
            return Single.just(answers.getOrDefault(name, "ok"));
        }, walletStore);
        WalletComponent wallets = new WalletComponent(new WalletComponent.CoreModule(new app.core.Config(null, null, null, null, null)),
                new WalletComponent.PaymentModule(new TopUpProcessor(payment -> null)), repository, new CardsRepository(cardsStore));
        DependencyGraph graph = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        graph.walletComponent = wallets;
        AppComponents components = new AppComponents();
        components.graph = graph;
        WalletTopUpPresenter presenter = new WalletTopUpPresenter(new AppContext(components),
                new TopUpArgs(account, wallet, wallet, type, new PaymentMethodsSource()));
        presenter.commands.subscribe(command -> sent.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));
        presenter.onCreate();
        // The presenter is created and then attached, and by this point it has posted the balance.
        presenter.onAttach();
        return presenter;
    }

    @Test
    public void cardLimitStopsContinue() {
        WalletTopUpPresenter presenter = open(PaymentMethod.BY_CARD, PaymentMethod.BY_CARD, Map.of());
        assertTrue(sent.contains("SHOW_BALANCE=LocationRequest(amount=700, currency=BRL)"));
        assertEquals(methodId, presenter.paymentMethod.id);

        presenter.handleEvent(new TopUpEvent(TopUpEventType.SET_AMOUNT, 6000L));
        // Setting 6000 still enables continue, so the limit is not checked then; the enable
        // command is second to last because another command follows it.
        assertEquals("ENABLE_CONTINUE=true", sent.get(sent.size() - 1 - 1));
        presenter.handleEvent(new TopUpEvent(TopUpEventType.CONTINUE, null));
        // Continuing with 6000, above the card's 5000, posts the limit error carrying 5000, and
        // the screen stays active.
        assertEquals("SHOW_ERROR_TOP_UP_LIMIT=LocationRequest(amount=5000, currency=BRL)", sent.get(sent.size() - 1));
        assertTrue(presenter.isActive());
    }

    @Test
    public void continueNeedsAnAmountAboveZeroAndTheMinimumAndTheFeeTheDetailsGiveIsShown() {
        // The Pix limits of 100 to 900 and a fee of 15 come from the fake repository's answers.
        WalletTopUpPresenter presenter = open(PaymentMethod.BY_PIX, PaymentMethod.BY_PIX, Map.of("pix.account", new PixAccount("key-1"),
                "pix.limits", new AmountRange(100L, 900L, CurrencyCode.BRL), "wallet.topUpDetails", new LocationRequest(15L, CurrencyCode.BRL)));
        // The commands posted while opening are dropped, so the next assertion sees only the
        // continue event.
        sent.clear();
        presenter.handleEvent(new TopUpEvent(TopUpEventType.CONTINUE, null));
        // Continue with no amount set posts nothing.
        assertEquals(List.of(), sent);
        presenter.handleEvent(new TopUpEvent(TopUpEventType.SET_AMOUNT, 0L));
        // An amount of 0 disables continue but still shows the fee of 15 from the top-up details.
        assertEquals(List.of("ENABLE_CONTINUE=false", "SHOW_FEE=LocationRequest(amount=15, currency=BRL)"), sent);
        presenter.handleEvent(new TopUpEvent(TopUpEventType.SET_AMOUNT, 99L));
        presenter.handleEvent(new TopUpEvent(TopUpEventType.CONTINUE, null));
        // 99 is below the minimum of 100, so continue posts the minimum error carrying 100 and the
        // screen stays active.
        assertEquals("SHOW_ERROR_MINIMAL_VALUE=LocationRequest(amount=100, currency=BRL)", sent.get(sent.size() - 1));
        assertTrue(presenter.isActive());
    }
}
