package app.rx.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The handle a started job gives: disposing it stops the work.
 */
public interface DisposableHandle extends Disposable {
}
