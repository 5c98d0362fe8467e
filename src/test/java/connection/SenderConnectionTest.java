/*
 * Checks that SenderConnection turns each item into work through the function it is given and runs
 * that work in arrival order. The Completable from openConnection stays open while the work
 * succeeds. It ends with the error of the first failed item, and no later item is run.
 */
package connection;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SenderConnectionTest {

    @Test
    public void runsEachItemInOrderThroughTheOpenerAndEndsOnTheFirstFailure() {
        PublishSubject<Object> items = PublishSubject.create();
        List<Object> ran = new ArrayList<>();
        // The trampoline scheduler runs work on the calling thread, so each onNext finishes its
        // item before returning.
        SenderConnection connection = new SenderConnection(items, Schedulers.trampoline(), item -> {
            if ("bad".equals(item)) {
                return Completable.error(new IllegalStateException("bad item"));
            }
            // A stream's work counts as done when the stream ends.
            return Observable.just(item).doOnNext(ran::add);
        }, null);

        TestObserver<Void> opened = connection.openConnection().test();
        items.onNext("a");
        items.onNext("b");
        opened.assertNotComplete();
        items.onNext("bad");
        // c arrives after the failure, so it is expected to be missing from ran.
        items.onNext("c");

        assertEquals(List.of("a", "b"), ran);
        opened.assertError(IllegalStateException.class);
    }
}
