// Stand-in for RxJava's MaybeObserver under shrunk member names: buffer is told of the subscription handle, then a value, completion or an error.
package maybe;

import io.reactivex.rxjava3.disposables.Disposable;

public interface MaybeListener {
    void buffer(Disposable handle);

    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);
}
