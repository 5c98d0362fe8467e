/*
 * Checks that FeedHolder republishes each ResultSource snapshot as an Optional and emits an empty
 * Optional on reset. It also checks that the items of each snapshot pass through the given filter
 * into a separate feed.
 */
package app.streams;

import static org.junit.Assert.assertEquals;

import app.model2.FeedSnapshot;
import app.reset.ResetNotifier;
import app.sources.ResultSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;
import org.junit.Test;

public class FeedHolderTest {

    @Test
    public void latestSnapshotIsHeldUntilResetAndFeedKeepsFilteredItems() {
        ResultSource source = new ResultSource();
        ResetNotifier resets = new ResetNotifier();
        FeedHolder holder = new FeedHolder(source, resets);
        TestObserver<Object> updates = Observable.wrap(holder.updates).test();
        // The filter drops exactly the item equal to "hidden", so of a, hidden, b only a and b
        // reach the feed.
        TestObserver<Object> feed = Observable.wrap(holder.buildFeed(item -> !"hidden".equals(item))).test();

        FeedSnapshot snapshot = new FeedSnapshot();
        snapshot.items = new ArrayList<>(Arrays.asList("a", "hidden", "b"));
        source.results.onNext(snapshot);
        resets.reset();
        FeedSnapshot none = new FeedSnapshot();
        // This snapshot has no items set; updates still carries it, but the feed assertion shows
        // it adds nothing there.
        source.results.onNext(none);

        updates.assertValues(Optional.of(snapshot), Optional.empty(), Optional.of(none));
        feed.assertValues("a", "b");
    }
}
