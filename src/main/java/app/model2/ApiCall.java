package app.model2;

import payments.ChatId;

/**
 * One call to the payment API: the customer, the chat it is made for, the money it is about and
 * the serialized body.
 */
public final class ApiCall {
    public final ChatId customerId;
    public final ChatId chatId;
    public final RequestInfo amount;
    public String body;

    public ApiCall(ChatId customerId, ChatId chatId, RequestInfo amount) {
        this.customerId = customerId;
        this.chatId = chatId;
        this.amount = amount;
    }

    /** A copy of the call, body included. */
    public ApiCall(ApiCall call) {
        this(call.customerId, call.chatId, call.amount);
        this.body = call.body;
    }
}
