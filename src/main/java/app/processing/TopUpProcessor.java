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
 * The wallet top-up's payment flow; it also checks a mobile money method change.
 */
public class TopUpProcessor extends PaymentFlow {

    public TopUpProcessor(Function<GooglePlayPayment, PaymentStatus> verifier) {
        super(verifier);
    }

    /**
     * Whether the mobile money account of the method id, loaded for the top-up presenter, is one of
     * the method given.
     */
    public bj.h_2 process(Object host, ChatId id, PaymentMethod method) {
        ej.h_2 request = presenter -> ((FlocashAccountLoader) ((WalletTopUpPresenter) presenter).mobileMoneyUseCase.value).load(id);
        ej.h_2 check = account -> io.reactivex.rxjava3.core.Maybe.just(((MethodInfo) ((FlocashAccount) account).info).method == method);
        return requests.run(host, request, check);
    }
}
