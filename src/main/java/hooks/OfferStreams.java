package hooks;

import app.driver.core.DriverSessionPresenter;
import app.rx.core.Stream;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import offers.DriverOffer;

/** The streams an offer screen follows. */
public final class OfferStreams {
    private OfferStreams() {
    }

    /**
     * The offer, each time the screen is visible while the session is ready: the latest of the
     * screen's visibility and the session's readiness, both true.
     */
    public static Stream whileVisible(DriverSessionPresenter presenter, DriverOffer offer, ObservableSource visible) {
        return Stream.from(Observable.combineLatest((ObservableSource<Object>) visible, presenter.readySubject,
                        (shown, ready) -> Boolean.TRUE.equals(shown) && Boolean.TRUE.equals(ready))
                .distinctUntilChanged()
                .filter(active -> active)
                .map(active -> (Object) offer));
    }
}
