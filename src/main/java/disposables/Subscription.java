package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A subscription that can be disposed.
 */
public interface Subscription extends Disposable {
}
