package app.reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The source's values, error and completion passed on unchanged, each first shown to its callback
 * (a peek at the stream: onNext for every value, onError for the error, onComplete for the end).
 */
public final class PeekingStream extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Consumer onNext;
    public final Consumer onError;
    public final Action onComplete;

    public PeekingStream(ObservableSource<Object> source, Consumer onNext, Consumer onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
