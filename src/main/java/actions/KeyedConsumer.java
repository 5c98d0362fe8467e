package actions;

import app.http.HttpRequestParser;
import app.presenter.CallbackAdapter;
import app.route.Route;
import app.streams.NavigationState;
import driver.offer.OfferFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import offers.DriverOffer;

/**
 * What an offer screen follows for each offer its stream gives, by kind: 13 the routes the offer
 * screen's navigation brings (drawn by the consumer, whose target is the screen). Each follow is
 * kept in the registry under the offer's id: a new one for the same offer cancels the one before,
 * and the screen cancels them all when it detaches.
 */
public final class KeyedConsumer implements ej.h_2 {
    public final int kind;
    public final HttpRequestParser registry;
    public final CallbackAdapter consumer;

    public KeyedConsumer(int kind, HttpRequestParser registry, CallbackAdapter consumer) {
        this.kind = kind;
        this.registry = registry;
        this.consumer = consumer;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 13) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        DriverOffer offer = (DriverOffer) value;
        OfferFragment screen = (OfferFragment) consumer.getTarget();
        NavigationState navigation = (NavigationState) screen.component.navigationState.get();
        return Observable.wrap(navigation.detailStates).ofType(Route.class).doOnSubscribe(follow -> {
            Object earlier = registry.methods.put(offer.getId(), follow);
            if (earlier != null) {
                ((Disposable) earlier).dispose();
            }
        });
    }
}
