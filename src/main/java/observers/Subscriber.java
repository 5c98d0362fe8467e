package observers;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * Subscribes to a Flowable with two callbacks: each value goes to the first, a failure to the
 * second; disposing it cancels the subscription.
 */
public final class Subscriber extends DisposableSubscriber<Object> {
    public final ej.f_2 onNext;
    public final functions.ErrorConsumer onError;

    public Subscriber(ej.f_2 onNext, functions.ErrorConsumer onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onNext(Object value) {
        onNext.accept(value);
    }

    @Override
    public void onError(Throwable error) {
        try {
            onError.accept(error);
        } catch (Throwable e) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
