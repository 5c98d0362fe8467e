package common;

import io.reactivex.rxjava3.functions.Function;

import screens.TopUpRepository;

/**
 * Tops up through a linked account; kind says which service the link is with.
 */
public final class TopUpStep implements Function<Object, Object> {
    public final TopUpRepository repository;
    public final Object amount;
    public final Object quote;
    public final int kind;

    public TopUpStep(TopUpRepository repository, Object amount, Object quote, int kind) {
        this.repository = repository;
        this.amount = amount;
        this.quote = quote;
        this.kind = kind;
    }

    @Override
    public Object apply(Object linked) {
        return repository.topUpLinked(kind, linked, amount, quote);
    }
}
