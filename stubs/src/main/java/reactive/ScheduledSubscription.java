// Stand-in for reactive.ScheduledSubscription (an RxJava observer under a short name): hands each value to its consumer on the given scheduler until disposed; an error is passed to RxJava's error handler.
package reactive;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ScheduledSubscription implements Observer<Object>, Disposable {
    private final ej.f_2 consumer;
    private final Scheduler scheduler;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ScheduledSubscription(ej.f_2 consumer, Scheduler scheduler) {
        this.consumer = consumer;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onNext(Object value) {
        if (!disposables.isDisposed()) {
            disposables.add(scheduler.scheduleDirect(() -> consumer.accept(value)));
        }
    }

    @Override
    public void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
