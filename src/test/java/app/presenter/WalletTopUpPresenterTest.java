package app.presenter;

import static org.junit.Assert.assertEquals;

import app.arguments.PaymentMethodsSource;
import app.arguments.TopUpArgs;
import app.core.AppContext;
import app.events.TopUpAction;
import app.model.TopUpType;
import app.model.WalletAccount;
import app.repository.WalletRepository;
import app.store.WalletStore;
import app.topup.TopUpCallbacks;
import app.ui.topup.TopUpEvent;
import app.ui.topup.TopUpEventType;
import app.wallet.WalletUseCase;
import com.lanviren.taxi.driver.Launch;
import common.BaseEvent;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.CurrencyCode;
import payments.LocationRequest;
import payments.ResourceId;

/** The top-up's rules: continue needs an amount above zero, within the account's limits, and the fee the details give is shown. */
@RunWith(RobolectricTestRunner.class)
public class WalletTopUpPresenterTest {
    private final List<String> shown = new ArrayList<>();

    private static LocationRequest usd(long hundredths) {
        return new LocationRequest(hundredths, CurrencyCode.USD);
    }

    @Test
    public void continueIsRefusedWithoutAPositiveAmountAndOutsideTheLimitsAndTheFeeIsShown() {
        AppContext context = Launch.fromLauncher("ws://localhost:1/none").launcherSession.activeNode().map(flow -> ((app.onboarding.OnboardingController) flow).context).get();
        WalletAccount account = new WalletAccount(new ResourceId("wallet-1"), CurrencyCode.USD, usd(5750), Map.of());
        WalletTopUpPresenter topUp = new WalletTopUpPresenter(context, new TopUpArgs(account, account.id, account.id, TopUpType.BY_GOPAY, new PaymentMethodsSource()));
        // The wallet server's details of a top-up: a 1.50 fee for any amount.
        topUp.receiptUseCase = new WalletUseCase(new WalletRepository((name, params) -> Single.just(usd(150)), new WalletStore()));
        topUp.minimumAmount = usd(1000);
        new TopUpCallbacks(topUp, 10).accept(Optional.of(usd(20000)));
        topUp.commands.subscribe(command -> shown.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));

        topUp.onEvent(new TopUpEvent(TopUpEventType.CONTINUE, null));
        assertEquals(List.of(), shown);
        topUp.onEvent(new TopUpEvent(TopUpEventType.SET_AMOUNT, 0L));
        assertEquals(List.of(TopUpAction.ENABLE_CONTINUE + "=false", TopUpAction.SHOW_FEE + "=" + usd(150)), shown);

        shown.clear();
        topUp.onEvent(new TopUpEvent(TopUpEventType.SET_AMOUNT, 999L));
        topUp.onEvent(new TopUpEvent(TopUpEventType.CONTINUE, null));
        topUp.onEvent(new TopUpEvent(TopUpEventType.SET_AMOUNT, 20001L));
        topUp.onEvent(new TopUpEvent(TopUpEventType.CONTINUE, null));
        assertEquals(List.of(TopUpAction.ENABLE_CONTINUE + "=true", TopUpAction.SHOW_FEE + "=" + usd(150), TopUpAction.SHOW_ERROR_MINIMAL_VALUE + "=" + usd(1000),
                TopUpAction.ENABLE_CONTINUE + "=true", TopUpAction.SHOW_FEE + "=" + usd(150), TopUpAction.SHOW_ERROR_TOP_UP_LIMIT + "=" + usd(20000)), shown);
    }
}
