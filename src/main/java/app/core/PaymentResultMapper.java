/*
 * Pairs a payment with the id of the provider it was made at, and hands the pair on through
 * AsyncResult.just so the next step gets both.
 */
package app.core;

import java.util.AbstractMap;

import app.reactive.AsyncResult;
import payments.ChatId;
import payments.LocationRequest;

/**
 * Pairs the payment with the upfront provider it was made at (kind 2 Pix, 6 Fawry).
 */
public final class PaymentResultMapper implements ej.h_2 {
    public final PaymentGateway gateway;
    public final ChatId providerId;
    public final LocationRequest amount;
    public final int kind;

    public PaymentResultMapper(PaymentGateway gateway, ChatId providerId, LocationRequest amount, int kind) {
        this.gateway = gateway;
        this.providerId = providerId;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object apply(Object payment) {
        // The entry is immutable: its key is the stored provider id, its value the payment as
        // passed in.
        return AsyncResult.just(new AbstractMap.SimpleImmutableEntry<>(providerId, payment));
    }
}
