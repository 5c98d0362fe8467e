package app.signals;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * A stream of what the user does on a part of a screen, such as the rows of a list they pick.
 */
public interface SignalSource extends ObservableSource<Object> {
}
