package app.navigation;

import app.data.DataState;
import app.functional.ValueConsumer;
import app.payments.FeedFilter;
import app.rx.core.MaybeValue;
import app.rx.maybe.EmptyMaybe;
import app.rx.ops.SingleToMaybe;
import app.rx.plugins.Assembly;
import app.store.DataStore;
import app.streams.ConfigStreams;
import app.streams.DefaultAppResolver;

import java.util.Collection;
import java.util.Optional;

/**
 * One callback for several stream steps; kind selects what runs against target.
 */
public final class SharedCallback implements ValueConsumer, ej.h_2, ej.i_2
{
    public final Object target;
    public final int kind;

    public SharedCallback(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        // Kind 17: a reset empties both streams, hub states first and then store states.
        final ConfigStreams streams = (ConfigStreams)this.target;
        streams.hubStates.onNext(Optional.empty());
        streams.storeStates.onNext(Optional.empty());
    }

    @Override
    public final boolean test(final Object o) {
        // Kind 18: a feed item is kept when the feed's filter accepts it.
        return ((FeedFilter)this.target).accepts(o);
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 20: {
                // The stored app is kept only while the navigator still offers it.
                final DefaultAppResolver resolver = (DefaultAppResolver)this.target;
                final SharedCallback filter = new SharedCallback(o, 21);
                return Assembly.onMaybe(new SingleToMaybe(resolver.navigator.entries(), filter, 1));
            }
            case 21: {
                if (((Collection)o).contains(this.target)) {
                    return MaybeValue.just(this.target);
                }
                return Assembly.onMaybe(EmptyMaybe.INSTANCE);
            }
            default: {
                // Kind 28: the store's account at the time of the update; empty when there is none.
                final DataState state = ((DataStore)this.target).state;
                return Optional.ofNullable(state.account);
            }
        }
    }
}
