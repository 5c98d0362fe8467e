/*
 * Checks CollectionUtils.toObservable, which combines several streams into lists of their latest
 * values in stream order.
 */
package app.collect;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class CollectionUtilsTest {

    @Test
    public void theLatestValuesOfAllStreamsComeAsOneListOnceEachHasOne() {
        PublishSubject<Object> first = PublishSubject.create();
        PublishSubject<Object> second = PublishSubject.create();
        TestObserver<Object> lists = CollectionUtils.toObservable(Arrays.asList(first, second)).test();

        first.onNext("a");
        // No list is emitted until every stream has given at least one value.
        lists.assertNoValues();
        second.onNext(1);
        first.onNext("b");

        // A later value from any stream emits a new list that pairs it with the other streams'
        // latest values.
        lists.assertValues(Arrays.asList("a", 1), Arrays.asList("b", 1));
        // An empty list of streams completes at once with no values.
        CollectionUtils.toObservable(Collections.emptyList()).test().assertNoValues().assertComplete();
    }
}
