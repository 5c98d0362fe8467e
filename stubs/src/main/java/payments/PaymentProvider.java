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
        if (name.startsWith("mobile_money.") || name.startsWith("fawry.") || name.startsWith("rahal.") || name.equals("pix.pay")) {
            return walletMethod(name.substring(name.indexOf('.') + 1), params);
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
     * The other top-up services (mobile money, Fawry, SmartRahal) from the account's wallet methods
     * on the back-end stand-in running here: a wallet account's method ids of a kind, a method's
     * limits, regions and account, setting an account up (the driver's details kept, a reference
     * made from them), and a payment by a method, which moves no money: it is answered processing,
     * with what the driver pays it by (the code of a Pix or Fawry payment, a mobile money payment's
     * instructions).
     */
    private static Single<Object> walletMethod(String call, Map<String, Object> params) {
        try {
            if (call.equals("methods")) {
                java.util.List<Object> ids = new java.util.ArrayList<>();
                for (String id : sessionserver.SessionServer.walletMethods((String) params.get("account"), String.valueOf(params.get("method")))) {
                    ids.add(new ChatId(id));
                }
                return Single.just(ids);
            }
            String id = (String) params.get("id");
            org.json.JSONObject method = call.equals("pay") && sessionserver.SessionServer.pixMethod(id) != null
                    ? sessionserver.SessionServer.pixMethod(id).put("method", "BY_PIX") : sessionserver.SessionServer.walletMethod(id);
            if (method == null) {
                return Single.error(new IllegalArgumentException("No wallet method " + id));
            }
            synchronized (method) {
                app.model2.PaymentMethod kind = app.model2.PaymentMethod.valueOf(method.getString("method"));
                CurrencyCode currency = CurrencyCode.valueOf(method.getString("currency"));
                switch (call) {
                    case "limits":
                        return Single.just(new app.model2.AmountRange(method.getLong("minimum"), method.getLong("maximum"), currency));
                    case "regions":
                        java.util.List<Object> regions = new java.util.ArrayList<>();
                        for (int i = 0; i < method.getJSONArray("regions").length(); i++) {
                            regions.add(method.getJSONArray("regions").getString(i));
                        }
                        return Single.just(regions);
                    case "setup":
                        for (String field : new String[] {"phone", "email", "name", "surname"}) {
                            method.putOpt(field, params.get(field));
                        }
                        // The reference the driver pays by is made from the method and the phone it is set up with.
                        method.put("reference", String.format(java.util.Locale.ROOT, "%09d", Math.floorMod((id + method.getString("phone")).hashCode(), 1_000_000_000)));
                        return Single.just(account(kind, method, currency));
                    case "account":
                        return Single.just(account(kind, method, currency));
                    case "pay":
                        return Single.just(payment(kind, method, (app.cards.PaymentOptions.Request) params.get("request"), currency));
                    default:
                        return Single.error(new IllegalArgumentException("No call " + call));
                }
            }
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

    /** The account a wallet method is set up as: none of its details until it is set up. */
    private static Object account(app.model2.PaymentMethod kind, org.json.JSONObject method, CurrencyCode currency) throws org.json.JSONException {
        String reference = method.optString("reference", null);
        if (kind == app.model2.PaymentMethod.BY_FAWRY) {
            return new app.fawry.FawryAccount(reference);
        }
        if (kind == app.model2.PaymentMethod.BY_RAHAL) {
            return new app.smartrahal.SmartRahalAccount(reference);
        }
        String holder = reference == null ? null : method.getString("name") + " " + method.getString("surname");
        return new app.flocash.FlocashAccount(new app.paymentdata.MethodInfo(kind, new app.model2.AmountRange(method.getLong("minimum"), method.getLong("maximum"), currency)),
                reference == null ? null : holder + ", " + method.getString("phone"), holder, method.optString("phone", null));
    }

    /** A payment of the request's value by the method, waiting for the driver to pay it; nothing is paid. */
    private static Payment payment(app.model2.PaymentMethod kind, org.json.JSONObject method, app.cards.PaymentOptions.Request request, CurrencyCode currency) throws org.json.JSONException {
        Payment payment = new Payment();
        payment.paymentId = new ResourceId(java.util.UUID.randomUUID().toString());
        payment.referenceId = new ResourceId(method.getString("id"));
        payment.method = model.PaymentMethod.WALLET;
        payment.paymentStatus = PaymentStatus.PROCESSING;
        payment.requestedAt = System.currentTimeMillis();
        payment.money = new Money(request.value.value.movePointRight(2).longValueExact(), currency);
        String amount = request.value.value.toPlainString() + " " + currency;
        String code;
        if (kind == app.model2.PaymentMethod.BY_PIX) {
            code = "PIX " + method.getString("key") + " " + amount;
        } else if (kind == app.model2.PaymentMethod.BY_FAWRY) {
            // The code the driver pays at Fawry, made from the account's reference and the amount.
            code = String.format(java.util.Locale.ROOT, "%012d", Math.floorMod((method.getString("reference") + amount).hashCode(), 1_000_000_000_000L));
        } else {
            code = "Approve the payment of <b>" + amount + "</b> on your phone, " + method.getString("phone") + ".";
        }
        payment.responseData = code.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return payment;
    }

    /** A Play payment's status as the provider checks it: unpaid (rejected) unless payments are taken. */
    public PaymentStatus verify(GooglePlayPayment payment) {
        return paid ? PaymentStatus.PAID : PaymentStatus.REJECTED;
    }
}
