// Stand-in for RxJava's CompletableObserver: told of its subscription, then of completion or an error.
package reactive;

import disposables.Subscription;

public interface CompletionObserver {
    void onSubscribe(Subscription subscription);

    void onError(Throwable e);

    void onComplete();
}
