package common;

import api.ConversionRequest;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import options.PaymentOptionsProvider;

/**
 * A step of converting a card into a payment method: passes the request on while the provider
 * can convert cards, and ends empty otherwise.
 */
public final class ConversionStep implements Function<Object, Object> {
    public final PaymentOptionsProvider provider;
    public final ConversionRequest request;

    public ConversionStep(PaymentOptionsProvider provider, ConversionRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public Object apply(Object value) {
        return provider.canConvert(request) ? Maybe.just(value) : Maybe.empty();
    }
}
