package completableops;

import app.rx.core.Job;
import app.rx.core.SingleValue;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;

/** Work on a Single's value, by kind: 8 hands the value to the consumer and completes. */
public final class ChainedCompletable extends Job {
    public final int kind;
    public final SingleValue source;
    public final ej.f_2 consumer;

    public ChainedCompletable(int kind, SingleValue source, ej.f_2 consumer) {
        this.kind = kind;
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(source).doOnSuccess(consumer::accept).ignoreElement().subscribe(observer);
    }
}
