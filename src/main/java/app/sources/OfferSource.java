package app.sources;

import app.rx.core.Stream;
import app.state.BooleanStates;
import app.state.EventSubject;
import app.store.DataStore;

/**
 * The driver's offers: changes carries each ItemChange, removals each OfferItem withdrawn, and
 * refreshEnabled the refresh setting last sent through store.
 */
public final class OfferSource {
    public final Stream changes = new EventSubject();
    public final Stream removals = new EventSubject();
    public final BooleanStates refreshEnabled = BooleanStates.create();
    public final Object store;

    public OfferSource(DataStore store) {
        this.store = store;
    }
}
