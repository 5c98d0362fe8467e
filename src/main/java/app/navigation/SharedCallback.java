package app.navigation;

import app.payments.FeedFilter;
import app.presenter.CallbackAdapter;

/**
 * One callback for several stream steps; kind selects what runs against target. Kinds 17 (a reset
 * empties the config streams), 20 and 21 (the stored navigation app, kept while the navigator
 * offers it) and 28 (the store's account) are the ring's CallbackAdapter's: they run there.
 */
public final class SharedCallback implements app.functional.ValueConsumer, ej.h_2, ej.i_2
{
    public final Object target;
    public final int kind;

    public SharedCallback(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        new CallbackAdapter(this.target, this.kind).accept(o);
    }

    @Override
    public final boolean test(final Object o) {
        // Kind 18: a feed item is kept when the feed's filter accepts it.
        return ((FeedFilter)this.target).accepts(o);
    }

    @Override
    public final Object apply(final Object o) {
        return new CallbackAdapter(this.target, this.kind).apply(o);
    }
}
