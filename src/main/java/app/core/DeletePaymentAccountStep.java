/*
 * Sends a new payment account request once the previous account has been removed. apply receives
 * the ResultCode of that removal and fails unless it is OK. It then reads the account's key from
 * the owner's AccountCache and encrypts a secret key and each of the four string fields with it.
 * The fields are serialized as JSON for the chosen method and sent as an AccountRequest through
 * the payment API client. Kind 0 picks the data class from a PaymentMethod, while kind 1 always
 * uses MobileMoneyAccountData with a provider. The two constructors fix kind, and each branch
 * chains follow-up steps onto the gateway reply.
 */
package app.core;

import accounts.AccountStore;

import api.Api;

import payments.ChatId;
import payments.MobileMoneyAccountData;
import payments.MobileMoneyProvider;
import payments.MpesaAccountData;
import payments.MtnAccountData;
import payments.OrangeMoneyAccountData;

import app.model2.AccountInfo;
import app.model2.AccountRequest;
import app.model2.PaymentMethod;
import app.model2.ResultCode;

import app.crypto.CryptoHelper;
import app.wrapper.TaggedWrapper;
import app.actions.SwitchFunction;
import app.input.MultiDispatcher;
import app.analytics.TaggedCallback;
import app.callbacks.SwitchCallback;
import app.sync.PaymentApiClient;
import commonutil.TextUtils2;

import bj.t_2;

import cache.AccountCache;

import ej.h_2;

import net.Http;

import pj.i_2;

import text.StringConcat;

import util.ObservableValue;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public final class DeletePaymentAccountStep implements h_2 {
    public final int kind;
    /**
     * Holds a PaymentMethod when kind is 0 and a MobileMoneyProvider when kind is 1; apply casts
     * it by kind, so the constructor used decides which cast is valid.
     */
    public final Enum method;
    public final String accountNumber;
    public final String callback;
    public final String phone;
    public final String reference;
    public final RetryingRequest owner;
    public final ChatId account;

    /**
     * Builds a kind-0 step; here method comes before the account number, while the kind-1
     * constructor takes the number first.
     */
    public DeletePaymentAccountStep(RetryingRequest request, ChatId chatId, PaymentMethod method, String number, String phoneStr, String refStr, String callbackUrl) {
        this.kind = 0;
        this.owner = request;
        this.account = chatId;
        this.method = method;
        this.accountNumber = number;
        this.phone = phoneStr;
        this.reference = refStr;
        this.callback = callbackUrl;
    }

    /**
     * Builds a kind-1 step for a mobile money provider.
     */
    public DeletePaymentAccountStep(RetryingRequest request,
                                    ChatId chatId,
                                    String number,
                                    MobileMoneyProvider method,
                                    String phoneStr,
                                    String refStr,
                                    String callbackUrl) {
        this.kind = 1;
        this.owner = request;
        this.account = chatId;
        this.accountNumber = number;
        this.method = method;
        this.phone = phoneStr;
        this.reference = refStr;
        this.callback = callbackUrl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                PaymentMethod paymentMethod = (PaymentMethod) this.method;
                ResultCode result = (ResultCode) obj;
                ResultCode ok = ResultCode.OK;
                RetryingRequest request = this.owner;
                // Any code other than OK stops here with a failed single whose message names the
                // code, e.g. a code X gives "Can't delete previous payment account with X result";
                // nothing is encrypted or sent.
                if (result != ok) {
                    request.getClass();
                    return t_2.d(new Throwable(StringConcat.concat("Can't delete previous payment account with ", String.valueOf(result), " result")));
                }
                HashMap accounts = ((AccountCache) request.cache).accounts;
                final ChatId chatId = this.account;
                // The cache must already hold an AccountInfo for this chat (CardInfoHandler kind 2
                // sets owner.cache); a missing entry makes get return null and reading key throws
                // NullPointerException.
                String key = ((AccountInfo) accounts.get(chatId)).key;
                Http retrofitBuilder = (Http) request.crypto;
                // The owner's crypto object supplies the encoded secret key, which is encrypted
                // with the account key and sent as encryptedKey alongside the data.
                String encodedSecretKey = ((CryptoHelper) retrofitBuilder).getEncodedSecretKey();
                String encryptedKey = ((CryptoHelper) retrofitBuilder).encryptWithPublicKey(encodedSecretKey, key);

                final TaggedWrapper taggedWrapper = (TaggedWrapper) request.wrapper;
                // Each field is encrypted separately with the same account key, in the order
                // account number, phone, reference, callback, and each lands in the matching data
                // field below.
                final String enc1 = request.encrypt(this.accountNumber, key);
                final String enc2 = request.encrypt(this.phone, key);
                final String enc3 = request.encrypt(this.reference, key);
                final String enc4 = request.encrypt(this.callback, key);
                final PaymentApiClient pgApi = (PaymentApiClient) (Api) taggedWrapper.value;
                pgApi.getClass();

                AccountRequest request_ = new AccountRequest(chatId);
                request_.encryptedKey = encryptedKey;
                // Only BY_MTN, BY_MPESA and BY_ORANGE_MONEY assign data here; for any other
                // PaymentMethod the request is sent without data being set in this method.
                if (paymentMethod == PaymentMethod.BY_MTN) {
                    MtnAccountData req = new MtnAccountData();
                    req.accountNumber = enc1;
                    req.phone = enc2;
                    req.reference = enc3;
                    req.callback = enc4;
                    try {
                        request_.data = TextUtils2.toJson(req);
                    } catch (IOException e) {
                        return t_2.d(e);
                    }
                } else if (paymentMethod == PaymentMethod.BY_MPESA) {
                    MpesaAccountData deleteAccountChallenge = new MpesaAccountData();
                    deleteAccountChallenge.accountNumber = enc1;
                    deleteAccountChallenge.phone = enc2;
                    deleteAccountChallenge.reference = enc3;
                    deleteAccountChallenge.callback = enc4;
                    try {
                        request_.data = TextUtils2.toJson(deleteAccountChallenge);
                    } catch (IOException e) {
                        return t_2.d(e);
                    }
                } else if (paymentMethod == PaymentMethod.BY_ORANGE_MONEY) {
                    OrangeMoneyAccountData req = new OrangeMoneyAccountData();
                    req.accountNumber = enc1;
                    req.phone = enc2;
                    req.reference = enc3;
                    req.callback = enc4;
                    try {
                        request_.data = TextUtils2.toJson(req);
                    } catch (IOException e) {
                        return t_2.d(e);
                    }
                }

                // The reply goes through SwitchFunction(9) and then TaggedCallback(21), which
                // holds the API client and the payment method, each attached with an i_2 of mode
                // 1.
                t_2 sent = pgApi.client.gateway.send(request_);
                SwitchFunction mapper = new SwitchFunction(9);
                sent.getClass();
                t_2 mapped = ObservableValue.wrapSingle(new i_2(sent, mapper, 1));
                TaggedCallback tagged = new TaggedCallback(21, pgApi, paymentMethod);
                mapped.getClass();
                return ObservableValue.wrapSingle(new i_2(mapped, tagged, 1));
            }
            default: {
                MobileMoneyProvider provider = (MobileMoneyProvider) this.method;
                ResultCode result2 = (ResultCode) obj;
                ResultCode ok2 = ResultCode.OK;
                RetryingRequest request2 = this.owner;
                // Same OK check and failure message as kind 0.
                if (result2 != ok2) {
                    request2.getClass();
                    return t_2.d(new Throwable(StringConcat.concat("Can't delete previous payment account with ", String.valueOf(result2), " result")));
                }

                HashMap accounts2 = ((AccountCache) request2.cache).accounts;
                final ChatId chatId2 = this.account;
                // Same cache rule as kind 0: the chat must have an entry in owner.cache.
                final String key2 = ((AccountInfo) accounts2.get(chatId2)).key;
                Http retrofitBuilder2 = (Http) request2.crypto;
                String encodedSecretKey2 = ((CryptoHelper) retrofitBuilder2).getEncodedSecretKey();
                final String encryptedKey = ((CryptoHelper) retrofitBuilder2).encryptWithPublicKey(encodedSecretKey2, key2);

                final TaggedWrapper taggedWrapper2 = (TaggedWrapper) request2.wrapper;
                final String enc1 = request2.encrypt(this.accountNumber, key2);
                final String enc2 = request2.encrypt(this.phone, key2);
                final String enc3 = request2.encrypt(this.reference, key2);
                final String enc4 = request2.encrypt(this.callback, key2);

                final PaymentApiClient apiInstance = (PaymentApiClient) (Api) taggedWrapper2.value;
                apiInstance.getClass();

                final AccountRequest request3 = new AccountRequest(chatId2);

                request3.encryptedKey = encryptedKey;
                // Mobile money always uses this one data class; the provider is stored unencrypted
                // next to the encrypted fields.
                MobileMoneyAccountData data = new MobileMoneyAccountData();

                data.accountNumber = enc1;
                data.provider = provider;
                data.phone = enc2;
                data.reference = enc3;
                data.callback = enc4;

                try {
                    request3.data = TextUtils2.toJson(data);
                } catch (IOException e) {
                    // Serialization failure ends the step with a failed single; nothing is sent.
                    return t_2.d(e);
                }

                final t_2 sent = apiInstance.client.gateway.send(request3);
                // The reply passes through MultiDispatcher(8), then a SwitchCallback over the
                // client's AccountStore.
                final MultiDispatcher dispatcher = new MultiDispatcher(8);
                sent.getClass();
                final t_2 apply = ObservableValue.wrapSingle(new i_2(sent, dispatcher, 1));

                final AccountStore accountStore = apiInstance.accountStore;
                // The store must be non-null; otherwise this throws NullPointerException while the
                // chain is being built, after send has already been called.
                Objects.requireNonNull(accountStore);
                final SwitchCallback switchCallback = new SwitchCallback(accountStore, 25);
                apply.getClass();

                return ObservableValue.wrapSingle(new i_2(apply, switchCallback, 1));
            }
        }
    }
}
