package app.repository;

import app.tasks.PaymentSetupTask;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import payments.ChatId;
import payments.PaymentsApi;
import payments.WalletClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * A top-up method's service on the wallet server: the methods it keeps for a wallet account, the
 * limits it sets for a method id (setting the method up) and the account it keeps for one.
 */
public class MethodRepository extends WalletClient implements PaymentSetupTask {

    public MethodRepository(PaymentsApi api, String service) {
        super(api, service);
    }

    /** The amounts the method allows, as the service answers them for the method id. */
    @Override
    public bj.t_2 run(ChatId id, boolean nativeApplePay) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id.value);
        params.put("native", nativeApplePay);
        Single<Object> limits = api.call(service + ".limits", params).map(Optional::of);
        return new bj.t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                limits.subscribe(observer);
            }
        };
    }

    /** The ids of the methods the service keeps for the wallet account (a list). */
    public Single<Object> methods(String account) {
        return api.call(service + ".methods", java.util.Collections.singletonMap("account", account));
    }

    /** The service's account for the method id. */
    public bj.h_2 load(ChatId id) {
        Maybe<Object> account = api.call(service + ".account", java.util.Collections.singletonMap("id", id.value)).toMaybe();
        return new bj.h_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                account.subscribe(observer);
            }
        };
    }
}
