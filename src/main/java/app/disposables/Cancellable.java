package app.disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/** A subscription a presenter keeps and cancels when it goes. */
public interface Cancellable extends Disposable {
}
