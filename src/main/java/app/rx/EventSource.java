package app.rx;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * A source of a screen's events that can be merged with others.
 */
public interface EventSource extends ObservableSource<Object> {
}
