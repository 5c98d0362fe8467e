// Stand-in for RxJava's CompletableObserver under shrunk member names: getData is told of the subscription, then completion or an error.
package completable;

import disposables.Subscription;

public interface CompletableListener {
    void getData(Subscription subscription);

    void onComplete();

    void onError(Throwable error);
}
