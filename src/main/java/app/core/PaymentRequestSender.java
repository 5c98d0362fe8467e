/*
 * Builds and sends one payment API call for a customer and a LocationRequest, with a request body
 * chosen by kind. Each case takes the peer ChatId from the input's ChatContext and converts the
 * stored LocationRequest to RequestInfo. It puts both ids and that info in an ApiCall and
 * serializes a case-specific request into its body. The call goes out on the send channel of the
 * RepositoryHub's CacheRegistry. The send result and a CacheRegistryMapper with a per-case tag go
 * through ObservableValue.wrapMapped. A serialization IOException becomes a failed SingleResult
 * rather than being thrown.
 */
package app.core;

import payments.ServiceRequest;
import payments.TopUpRequest;
import payments.FetchRequest;
import payments.WalletRequest;
import payments.DanaRequest;
import payments.BalanceRequest;
import payments.CardRequest;
import payments.ChatId;
import payments.LocationRequest;

import app.model2.WalletPaymentType;
import app.model2.ApiCall;
import app.model2.RequestInfo;

import app.navigation.NavigationLinkBuilder;

import app.request.RequestDetails;

import app.network.NamedRequest;

import app.tasks.RepositoryHub;

import app.sync.CacheRegistry;
import app.sync.CacheRegistryMapper;

import app.bootstrap.Flags;

import commonutil.TextUtils2;

import app.wrapper2.WrappedValue;

import dana.DanaPayment;
import topup.TopUpPayment;
import balance.BalancePayment;
import card.CardPayment;

import session.ChatContext;

import Ni.a_2;

import converters.RequestConverters;


import reactive.SingleResult;

import utils.ObservableValue;

import func.Mapper;

import java.io.IOException;

public final class PaymentRequestSender implements Mapper {
    /**
     * Supplies log as a RepositoryHub and secondaryFactory as a NavigationLinkBuilder; the default
     * case also reads secondaryBinder as Flags.
     */
    public final PaymentGateway context;
    /**
     * Selects the input type: 0 DanaPayment, 1 TopUpPayment, 2 BalancePayment, 3 WrappedValue, 4
     * RequestDetails, 5 CardPayment, any other value NamedRequest; a mismatched input throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Converted to RequestInfo for every call and also passed to the wallet link builder in kinds
     * 0 and 3.
     */
    public final LocationRequest account;
    /**
     * Always the first id of the ApiCall, while the second comes from the input's ChatContext
     * peerId.
     */
    public final ChatId customerId;

    public PaymentRequestSender(PaymentGateway paymentGateway, ChatId chatId, LocationRequest locationRequest, int i) {
        this.kind = i;
        this.context = paymentGateway;
        this.customerId = chatId;
        this.account = locationRequest;
    }

    @Override // func.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                DanaPayment danaPayment = (DanaPayment) obj;
                PaymentGateway paymentGateway = this.context;
                // The wallet link is built before the call so its string can be set as the
                // DanaRequest's returnUrl.
                a_2 navigationLink = ((NavigationLinkBuilder) paymentGateway.secondaryFactory).buildWalletLink(this.customerId, WalletPaymentType.BY_DANA_E_WALLET, this.account);
                RepositoryHub repositoryHub = (RepositoryHub) paymentGateway.log;
                String str = navigationLink.a;
                ChatId chatId = (ChatId) ((ChatContext) danaPayment.target).peerId;
                CacheRegistry cacheRegistry = repositoryHub.cacheRegistry;
                // The discarded getClass call throws NullPointerException here if the registry is
                // null, before any request is built.
                cacheRegistry.getClass();
                RequestInfo requestInfo = RequestConverters.toRequestInfo(this.account);
                ApiCall apiCall = new ApiCall(this.customerId, chatId, requestInfo);
                // The copy, not the first ApiCall, receives the serialized body and is sent.
                ApiCall apiCallCopy = new ApiCall(apiCall);
                DanaRequest danaRequest = new DanaRequest();
                danaRequest.returnUrl = str;
                try {
                    apiCallCopy.body = TextUtils2.serialize(danaRequest);
                    // Mapper tag 1 belongs to this case; the tags per kind are 0→1, 1→7, 2→3, 3→5,
                    // 4→0, 5→4, default→6.
                    return ObservableValue.wrapMapped(new pj.i_2(cacheRegistry.store.channel.send(apiCallCopy), new CacheRegistryMapper(cacheRegistry, 1), 1));
                } catch (IOException e) {
                    return SingleResult.failure(e);
                }
            case 1:
                TopUpPayment topUpPayment = (TopUpPayment) obj;
                RepositoryHub repositoryHub2 = (RepositoryHub) this.context.log;
                ChatId chatId2 = (ChatId) ((ChatContext) topUpPayment.target).peerId;
                CacheRegistry cacheRegistry2 = repositoryHub2.cacheRegistry;
                cacheRegistry2.getClass();
                RequestInfo requestInfo2 = RequestConverters.toRequestInfo(this.account);
                ApiCall apiCall2 = new ApiCall(this.customerId, chatId2, requestInfo2);
                try {
                    // Top-up sends a freshly built TopUpRequest with no fields set and no return
                    // link.
                    apiCall2.body = TextUtils2.serialize(new TopUpRequest());
                    return ObservableValue.wrapMapped(new pj.i_2(cacheRegistry2.store.channel.send(apiCall2), new CacheRegistryMapper(cacheRegistry2, 7), 1));
                } catch (IOException e) {
                    return SingleResult.failure(e);
                }
            case 2:
                BalancePayment balancePayment = (BalancePayment) obj;
                RepositoryHub repositoryHub3 = (RepositoryHub) this.context.log;
                ChatId chatId3 = (ChatId) ((ChatContext) balancePayment.target).peerId;
                CacheRegistry cacheRegistry3 = repositoryHub3.cacheRegistry;
                cacheRegistry3.getClass();
                RequestInfo requestInfo3 = RequestConverters.toRequestInfo(this.account);
                ApiCall apiCall3 = new ApiCall(this.customerId, chatId3, requestInfo3);
                BalanceRequest balanceRequest = new BalanceRequest();
                try {
                    apiCall3.body = TextUtils2.serialize(balanceRequest);
                    return ObservableValue.wrapMapped(new pj.i_2(cacheRegistry3.store.channel.send(apiCall3), new CacheRegistryMapper(cacheRegistry3, 3), 1));
                } catch (IOException e) {
                    return SingleResult.failure(e);
                }
            case 3:
                WrappedValue wrappedValue = (WrappedValue) obj;
                PaymentGateway paymentGateway2 = this.context;
                // Same path as kind 0, but the link uses WalletPaymentType.BY_GOPAY and the body
                // is a WalletRequest.
                a_2 navigationLink2 = ((NavigationLinkBuilder) paymentGateway2.secondaryFactory).buildWalletLink(this.customerId, WalletPaymentType.BY_GOPAY, this.account);
                RepositoryHub repositoryHub4 = (RepositoryHub) paymentGateway2.log;
                String str2 = navigationLink2.a;
                // WrappedValue and RequestDetails expose their ChatContext through getTarget()
                // rather than a target field.
                ChatId chatId4 = (ChatId) ((ChatContext) wrappedValue.getTarget()).peerId;
                CacheRegistry cacheRegistry4 = repositoryHub4.cacheRegistry;
                cacheRegistry4.getClass();
                RequestInfo requestInfo4 = RequestConverters.toRequestInfo(this.account);
                ApiCall apiCall4 = new ApiCall(this.customerId, chatId4, requestInfo4);
                ApiCall apiCallCopy4 = new ApiCall(apiCall4);
                WalletRequest walletRequest = new WalletRequest();
                walletRequest.returnUrl = str2;
                try {
                    apiCallCopy4.body = TextUtils2.serialize(walletRequest);
                    return ObservableValue.wrapMapped(new pj.i_2(cacheRegistry4.store.channel.send(apiCallCopy4), new CacheRegistryMapper(cacheRegistry4, 5), 1));
                } catch (IOException e) {
                    return SingleResult.failure(e);
                }
            case 4:
                RequestDetails requestDetails = (RequestDetails) obj;
                RepositoryHub repositoryHub5 = (RepositoryHub) this.context.log;
                ChatId chatId5 = (ChatId) ((ChatContext) requestDetails.getTarget()).peerId;
                CacheRegistry cacheRegistry5 = repositoryHub5.cacheRegistry;
                cacheRegistry5.getClass();
                RequestInfo requestInfo5 = RequestConverters.toRequestInfo(this.account);
                ApiCall apiCall5 = new ApiCall(this.customerId, chatId5, requestInfo5);
                try {
                    // A fresh FetchRequest is serialized as the body, and the reply is handled
                    // with mapper tag 0.
                    apiCall5.body = TextUtils2.serialize(new FetchRequest());
                    return ObservableValue.wrapMapped(new pj.i_2(cacheRegistry5.store.channel.send(apiCall5), new CacheRegistryMapper(cacheRegistry5, 0), 1));
                } catch (IOException e) {
                    return SingleResult.failure(e);
                }
            case 5:
                CardPayment cardPayment = (CardPayment) obj;
                RepositoryHub repositoryHub6 = (RepositoryHub) this.context.log;
                ChatId chatId6 = (ChatId) ((ChatContext) cardPayment.target).peerId;
                CacheRegistry cacheRegistry6 = repositoryHub6.cacheRegistry;
                cacheRegistry6.getClass();
                RequestInfo requestInfo6 = RequestConverters.toRequestInfo(this.account);
                ApiCall apiCall6 = new ApiCall(this.customerId, chatId6, requestInfo6);
                try {
                    // Card payments send a fresh CardRequest with no extra fields, and the reply
                    // is handled with mapper tag 4.
                    apiCall6.body = TextUtils2.serialize(new CardRequest());
                    return ObservableValue.wrapMapped(new pj.i_2(cacheRegistry6.store.channel.send(apiCall6), new CacheRegistryMapper(cacheRegistry6, 4), 1));
                } catch (IOException e) {
                    return SingleResult.failure(e);
                }
            default:
                NamedRequest namedRequest = (NamedRequest) obj;
                RepositoryHub repositoryHub7 = (RepositoryHub) this.context.log;
                // The name of the Flags' current value is read before the call and becomes the
                // ServiceRequest's value field.
                String value = ((Flags) this.context.secondaryBinder).current().name();
                CacheRegistry cacheRegistry7 = repositoryHub7.cacheRegistry;
                cacheRegistry7.getClass();
                RequestInfo requestInfo7 = RequestConverters.toRequestInfo(this.account);
                // The peer id is read inline here, but it comes from the same ChatContext path as
                // in the other cases.
                ApiCall apiCall7 = new ApiCall(this.customerId, (ChatId) ((ChatContext) namedRequest.getTarget()).peerId, requestInfo7);
                try {
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.value = value;
                    apiCall7.body = TextUtils2.serialize(serviceRequest);
                    return ObservableValue.wrapMapped(new pj.i_2(cacheRegistry7.store.channel.send(apiCall7), new CacheRegistryMapper(cacheRegistry7, 6), 1));
                } catch (IOException e) {
                    return SingleResult.failure(e);
                }
        }
    }
}
