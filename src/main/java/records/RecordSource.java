package records;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Something whose records can be watched: observe gives a read-only stream of them.
 */
public interface RecordSource {
    ObservableSource<Object> observe();
}
