/*
 * Checks how TaskScheduler wires an OfferSource to an OperationDispatcher: item changes fill the
 * dispatcher's offers map and removals delete from it. observeRefresh sends a RefreshRequest
 * through the store's hub and then publishes the same flag on refreshEnabled.
 */
package app.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.dispatch4.OperationDispatcher;
import app.messages.MessageHub;
import app.model2.ItemChange;
import app.model2.ItemDetail;
import app.model2.RefreshRequest;
import app.payments.OfferItem;
import app.sources.OfferSource;
import app.state.EventSubject;
import app.store.DataStore;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;

public class TaskSchedulerTest {

    @Test
    public void changesAndRemovalsKeepTheOffersAndRefreshIsSentThenPublished() {
        OfferSource source = new OfferSource(new DataStore(new MessageHub()));
        OperationDispatcher dispatcher = new OperationDispatcher(0);
        TaskScheduler scheduler = new TaskScheduler(source, dispatcher);

        OfferItem first = new OfferItem();
        OfferItem second = new OfferItem();
        ItemDetail detail = new ItemDetail();
        ((EventSubject) source.changes).onNext(new ItemChange(first, detail));
        ((EventSubject) source.changes).onNext(new ItemChange(second, new ItemDetail()));
        ((EventSubject) source.removals).onNext(second);
        // first and second were each added by a change, then second was removed, leaving one
        // entry.
        assertEquals(1, dispatcher.offers.size());
        assertSame(detail, dispatcher.offers.get(first));

        // Both observers subscribe before observeRefresh runs, so the request and the flag it
        // causes are recorded.
        TestObserver<Object> sent = Observable.wrap(((DataStore) source.store).hub.outgoing).test();
        TestObserver<Object> enabled = Observable.wrap(source.refreshEnabled).test();
        // Passing false makes the sent request's enabled flag false and the published value false.
        Completable.wrap(scheduler.observeRefresh(false)).test().assertComplete();
        assertFalse(((RefreshRequest) sent.values().get(0)).enabled);
        enabled.assertValues(false);
    }
}
