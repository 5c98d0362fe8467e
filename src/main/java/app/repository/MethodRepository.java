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
 * limits it sets for a method id (setting the method up), the account it keeps for one, the
 * regions a method's account can be in, setting that account up, and a payment by the method.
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

    /** The ids of the methods of the kind the service keeps for the wallet account (a list). */
    public Single<Object> methods(String account, app.model2.PaymentMethod kind) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("method", kind);
        return api.call(service + ".methods", params);
    }

    /** The regions (ISO codes) whose phones the method id can be set up with. */
    public Single<Object> regions(ChatId id) {
        return api.call(service + ".regions", java.util.Collections.singletonMap("id", id.value));
    }

    /** Sets the method id's account up with the driver's details (phone, e-mail, name...): the account as set up. */
    public Single<Object> setUp(ChatId id, Map<String, Object> details) {
        Map<String, Object> params = new HashMap<>(details);
        params.put("id", id.value);
        return api.call(service + ".setup", params);
    }

    /** A payment by the method id (an app.cards.PaymentOptions.Request): the service's payments.Payment. */
    public bj.t_2 pay(ChatId id, Object request) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id.value);
        params.put("request", request);
        Single<Object> payment = api.call(service + ".pay", params);
        return new bj.t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                payment.subscribe(observer);
            }
        };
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
