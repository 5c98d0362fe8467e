// Stand-in for the payment provider's API (payments.PaymentsApi: the wallet's top-ups and their details, each top-up method's service, linking a card or an account) and its check of a Play payment, run in the app; it moves no money: a top-up, a link or any other payment is answered unpaid (the call fails) unless a test's own call lets payments through (a top-up taken is then credited to the wallet on the back-end stand-in running here and answered with its payment order), and a top-up's details give no fee.
package payments;

import app.payment.GooglePlayPayment;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public final class PaymentProvider implements PaymentsApi {
    private static volatile boolean paid;

    /** Whether the provider takes payments from now on; only a test's own call sets it. */
    public static void setPaid(boolean takesPayments) {
        paid = takesPayments;
    }

    @Override
    public Single<Object> call(String name, Map<String, Object> params) {
        if (name.endsWith(".topUpDetails")) {
            LocationRequest amount = (LocationRequest) params.get("amount");
            return Single.just(new Money(0L, amount == null ? null : amount.currency));
        }
        if (name.equals("pix.methods") || name.equals("pix.account") || name.equals("pix.limits")) {
            return pix(name, params);
        }
        if (name.equals("wallet.topUp")) {
            Single<Object> checked = threeDs(params);
            if (checked != null) {
                return checked;
            }
        }
        if (paid && name.equals("wallet.topUp")) {
            // A top-up taken is credited to the wallet on the back-end, and answered with its payment order.
            LocationRequest amount = (LocationRequest) params.get("amount");
            try {
                sessionserver.SessionServer.toppedUp((String) params.get("account"), amount.amount, "Top-up");
            } catch (java.io.IOException | org.json.JSONException unsent) {
                return Single.error(unsent);
            }
            return Single.just(new orders.PaymentOrder(new ChatId(java.util.UUID.randomUUID().toString()), java.util.Optional.of(amount.amount), java.util.Optional.of(amount.currency)));
        }
        return paid ? Single.just(Boolean.TRUE) : Single.error(new IllegalStateException("Unpaid: the payment provider took no payment for " + name));
    }

    /**
     * The Pix service: the ids of a wallet account's Pix methods, a method's Pix account (its key)
     * and the amounts it allows, as the back-end stand-in running here keeps them; no payment.
     */
    private static Single<Object> pix(String name, Map<String, Object> params) {
        if (name.equals("pix.methods")) {
            java.util.List<Object> ids = new java.util.ArrayList<>();
            for (String id : sessionserver.SessionServer.pixMethods((String) params.get("account"))) {
                ids.add(new ChatId(id));
            }
            return Single.just(ids);
        }
        try {
            org.json.JSONObject method = sessionserver.SessionServer.pixMethod((String) params.get("id"));
            if (method == null) {
                return Single.error(new IllegalArgumentException("No Pix method " + params.get("id")));
            }
            if (method.has("unavailable")) {
                // A method the Pix service can't serve (the account's data says why): refused.
                return Single.error(new IllegalStateException(method.getString("unavailable")));
            }
            if (name.equals("pix.account")) {
                java.util.List<String> keyTypes = new java.util.ArrayList<>();
                for (int i = 0; method.has("keyTypes") && i < method.getJSONArray("keyTypes").length(); i++) {
                    keyTypes.add(method.getJSONArray("keyTypes").getString(i));
                }
                return Single.just(new app.pix.PixAccount(method.optString("key", null), keyTypes));
            }
            return Single.just(new app.model2.AmountRange(method.getLong("minimum"), method.getLong("maximum"), CurrencyCode.valueOf(method.getString("currency"))));
        } catch (org.json.JSONException unreadable) {
            return Single.error(unreadable);
        }
    }

    /**
     * A card top-up with a card whose bank checks payments (the account's data gives the card's
     * 3-D Secure page): its payment order, its payment waiting for the check on that page; nothing
     * is paid. Null for any other top-up.
     */
    private static Single<Object> threeDs(Map<String, Object> params) {
        try {
            org.json.JSONObject card = params.get("card") == null ? null : sessionserver.SessionServer.card((String) params.get("card"));
            if (card == null || !card.has("threeDs")) {
                return null;
            }
            LocationRequest amount = (LocationRequest) params.get("amount");
            Payment payment = new Payment();
            payment.paymentStatus = PaymentStatus.PROCESSING_3DS;
            payment.payment3dsUrl = card.getString("threeDs");
            return Single.just(new orders.PaymentOrder(new ChatId(java.util.UUID.randomUUID().toString()), java.util.Optional.of(amount.amount), java.util.Optional.of(amount.currency), payment));
        } catch (org.json.JSONException unreadable) {
            return Single.error(unreadable);
        }
    }

    /** A Play payment's status as the provider checks it: unpaid (rejected) unless payments are taken. */
    public PaymentStatus verify(GooglePlayPayment payment) {
        return paid ? PaymentStatus.PAID : PaymentStatus.REJECTED;
    }
}
