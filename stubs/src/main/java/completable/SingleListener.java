// Stand-in for RxJava's SingleObserver under another name: told of its subscription, then of one value or an error.
package completable;

import disposables.Subscription;

public interface SingleListener {
    void onSubscribe(Subscription subscription);

    void onSuccess(Object value);

    void onError(Throwable error);
}
