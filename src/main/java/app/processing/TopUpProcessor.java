package app.processing;

import app.flocash.FlocashAccount;
import app.model2.PaymentMethod;
import app.paymentdata.MethodInfo;
import app.payment.GooglePlayPayment;
import app.payment.PaymentFlow;
import app.presenter.WalletTopUpPresenter;
import app.sources.FlocashAccountLoader;
import payments.ChatId;
import payments.PaymentStatus;

import java.util.function.Function;

/**
 * The wallet top-up's payment flow; it also shows and checks a mobile money method change.
 */
public class TopUpProcessor extends PaymentFlow {

    public TopUpProcessor(Function<GooglePlayPayment, PaymentStatus> verifier) {
        super(verifier);
    }

    /**
     * Whether the mobile money account of the method id, loaded for the top-up presenter once its
     * details have been shown (PaymentAccountDetailsPresenter on PaymentAccountDetailsActivity) and
     * closed, is one of the method given.
     */
    public bj.h_2 process(Object host, ChatId id, PaymentMethod method) {
        ej.h_2 request = presenter -> {
            WalletTopUpPresenter topUp = (WalletTopUpPresenter) presenter;
            FlocashAccountLoader accounts = (FlocashAccountLoader) topUp.mobileMoneyUseCase.value;
            app.navigation.android.ActivityNavigator navigator = new app.navigation.android.ActivityNavigator(((screens.ScreenNavigator) ((app.owner.Owner) topUp.context.app).router).activity);
            return app.dispatch8.NodeHost.app().open(() -> new app.topup.PaymentAccountDetailsPresenter(topUp.context, id, method, accounts),
                    code -> navigator.openForResult(com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity.class, (Integer) code, navigation.Transition.FROM_BOTTOM))
                    .flatMapMaybe(details -> (io.reactivex.rxjava3.core.MaybeSource<Object>) accounts.load(id));
        };
        ej.h_2 check = account -> io.reactivex.rxjava3.core.Maybe.just(((MethodInfo) ((FlocashAccount) account).info).method == method);
        return requests.run(host, request, check);
    }
}
