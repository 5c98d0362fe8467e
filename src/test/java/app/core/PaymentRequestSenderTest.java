/*
 * Checks what PaymentRequestSender sends through a PaymentGateway whose log is a RepositoryHub
 * over a CacheRegistry over a MessageHandlerRegistry. The registry's channel is replaced with a
 * lambda that records each request as an ApiCall and echoes it back, so the test can read the call
 * that went out. Mode 1 with a TopUpPayment targets the chat context's peer and carries the
 * customer, the money and an empty JSON body. Mode 4 with a paygate's mapped details targets a
 * ChatId made from the paygate's id.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.model2.ApiCall;
import app.sync.CacheRegistry;
import app.tasks.RepositoryHub;
import app.wiring2.MessageHandlerRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import payments.ChatId;
import payments.CurrencyCode;
import payments.LocationRequest;
import session.ChatContext;
import topup.TopUpPayment;

public class PaymentRequestSenderTest {
    @Test
    public void aTopUpIsSentForThePaymentsPeerChatWithTheAccountsMoney() {
        List<ApiCall> sent = new ArrayList<>();
        MessageHandlerRegistry registry = new MessageHandlerRegistry(null);
        // Every request reaching the channel is cast to ApiCall, so any other kind of request
        // fails the test with a ClassCastException.
        registry.channel = request -> {
            sent.add((ApiCall) request);
            return bj.t_2.f(request);
        };
        PaymentGateway gateway = new PaymentGateway(0);
        // This chain is how the sender's request reaches the recording channel.
        gateway.log = new RepositoryHub(new CacheRegistry(registry));
        ChatId customer = new ChatId("customer");
        LocationRequest money = new LocationRequest(1500L, CurrencyCode.BRL);

        // The ChatContext holds both "chat" and "peer"; the call must go to the peer.
        new PaymentRequestSender(gateway, customer, money, 1)
                .apply(new TopUpPayment(new ChatContext(new ChatId("chat"), new ChatId("peer"))));

        assertEquals(1, sent.size());
        ApiCall call = sent.get(0);
        assertEquals(customer, call.customerId);
        assertEquals(new ChatId("peer"), call.chatId);
        assertEquals(Long.valueOf(1500L), call.amount.amount);
        assertEquals(CurrencyCode.BRL, call.amount.currency);
        // With no extra fields given, the body is the empty JSON object.
        assertEquals("{}", call.body);
    }

    @Test
    public void aPaygateHoldersRequestIsSentForThePaygatesId() {
        List<ApiCall> sent = new ArrayList<>();
        MessageHandlerRegistry registry = new MessageHandlerRegistry(null);
        registry.channel = request -> {
            sent.add((ApiCall) request);
            return bj.t_2.f(request);
        };
        PaymentGateway gateway = new PaymentGateway(0);
        gateway.log = new RepositoryHub(new CacheRegistry(registry));
        app.model2.PaygateRequest paygate = new app.model2.PaygateRequest();
        paygate.id = "gate-7";
        // The paygate request goes through PaygateFourFieldMapper, set up with the four-field
        // payload class, to become the details that mode 4 takes.
        Object details = new app.paygate.PaygateFourFieldMapper(new payments.PaygateConfig(payments.PaygateFourFieldPayload.class)).apply(paygate);

        new PaymentRequestSender(gateway, new ChatId("customer"), new LocationRequest(10L, CurrencyCode.BRL), 4).apply(details);

        // Only the target is checked here: the paygate's "gate-7" wrapped in a ChatId.
        assertEquals(new ChatId("gate-7"), sent.get(0).chatId);
    }
}
