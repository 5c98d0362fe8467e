/*
 * Callbacks bound to a RetryingRequest owner, with kind choosing the role. As a consumer, kind 2
 * stores the AccountCache that DeletePaymentAccountStep later reads from owner.cache, and other
 * kinds inspect an AddCardInfo. As a function, each kind takes an Optional ChatId. When a chat is
 * present, it sends a DeleteAccountRequest for it through the payment API held in the owner's
 * wrapper. When the Optional is empty, it yields OK at once, so a later step that checks for OK,
 * such as DeletePaymentAccountStep, treats nothing to delete like a successful deletion.
 */
package app.core;

import api.Api;

import app.actions.SwitchFunction;

import app.model2.AddCardInfo;
import app.model2.CardInfoType;
import app.model2.DeleteAccountRequest;
import app.model2.ResultCode;

import app.sync.PaymentApiClient;

import app.wrapper.TaggedWrapper;

import bj.t_2;

import cache.AccountCache;

import ej.f_2;
import ej.h_2;

import logging.Logger2;

import java.util.Optional;

import payments.ChatId;

public final class CardInfoHandler implements h_2, f_2 {
    public final int kind;
    public final RetryingRequest owner;

    public CardInfoHandler(RetryingRequest request, int i) {
        this.kind = i;
        this.owner = request;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 2:
                // Replaces the owner's cache; this must have run before DeletePaymentAccountStep
                // reads account keys from it.
                this.owner.cache = (AccountCache) obj;
                return;
            default:
                AddCardInfo addCardInfo = (AddCardInfo) obj;
                RetryingRequest retryingRequest = this.owner;
                // getClass here only forces a NullPointerException if the owner is null; its
                // result is unused.
                retryingRequest.getClass();
                CardInfoType errorCode = addCardInfo.type;
                // Only PAY_GATE passes silently; any other type is logged as a warning and
                // ignored, and neither path changes the owner.
                if (errorCode != CardInfoType.PAY_GATE) {
                    ((Logger2) retryingRequest.logger).warn("Received unknown AddCardInfo: ".concat(String.valueOf(addCardInfo)));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0, 1 and 3 and every other kind, including 2, run the same steps.
        switch (kind) {
            case 0:
                Optional optional = (Optional) obj;
                RetryingRequest request = this.owner;
                request.getClass();
                // A present value is the chat whose payment account is deleted; the gateway reply
                // is mapped by SwitchFunction(7).
                if (optional.isPresent()) {
                    TaggedWrapper wrapper = (TaggedWrapper) request.wrapper;
                    ChatId chatId = (ChatId) optional.get();
                    PaymentApiClient syncHandler = (PaymentApiClient) ((Api) wrapper.value);
                    syncHandler.getClass();
                    DeleteAccountRequest value = new DeleteAccountRequest();
                    value.accountId = chatId;
                    return syncHandler.client.gateway.send(value).g(new SwitchFunction(7));
                }
                // Nothing to delete: an already-finished single with OK, so callers get a result
                // code either way.
                return t_2.f(ResultCode.OK);
            case 1:
                Optional optional2 = (Optional) obj;
                RetryingRequest retryingRequest = this.owner;
                retryingRequest.getClass();
                if (optional2.isPresent()) {
                    TaggedWrapper wrapper2 = (TaggedWrapper) retryingRequest.wrapper;
                    ChatId chatId2 = (ChatId) optional2.get();
                    PaymentApiClient syncHandler2 = (PaymentApiClient) ((Api) wrapper2.value);
                    syncHandler2.getClass();
                    DeleteAccountRequest value2 = new DeleteAccountRequest();
                    value2.accountId = chatId2;
                    return syncHandler2.client.gateway.send(value2).g(new SwitchFunction(7));
                }
                return t_2.f(ResultCode.OK);
            case 3:
                Optional optional3 = (Optional) obj;
                RetryingRequest retryingRequest2 = this.owner;
                retryingRequest2.getClass();
                if (optional3.isPresent()) {
                    TaggedWrapper wrapper3 = (TaggedWrapper) retryingRequest2.wrapper;
                    ChatId chatId3 = (ChatId) optional3.get();
                    PaymentApiClient syncHandler3 = (PaymentApiClient) ((Api) wrapper3.value);
                    syncHandler3.getClass();
                    DeleteAccountRequest value3 = new DeleteAccountRequest();
                    value3.accountId = chatId3;
                    return syncHandler3.client.gateway.send(value3).g(new SwitchFunction(7));
                }
                return t_2.f(ResultCode.OK);
            default:
                Optional optional4 = (Optional) obj;
                RetryingRequest retryingRequest3 = this.owner;
                retryingRequest3.getClass();
                if (optional4.isPresent()) {
                    TaggedWrapper wrapper4 = (TaggedWrapper) retryingRequest3.wrapper;
                    ChatId chatId4 = (ChatId) optional4.get();
                    PaymentApiClient syncHandler4 = (PaymentApiClient) ((Api) wrapper4.value);
                    syncHandler4.getClass();
                    DeleteAccountRequest value4 = new DeleteAccountRequest();
                    value4.accountId = chatId4;
                    return syncHandler4.client.gateway.send(value4).g(new SwitchFunction(7));
                }
                return t_2.f(ResultCode.OK);
        }
    }


}
