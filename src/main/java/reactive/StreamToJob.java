package reactive;

import app.functional.ValueMapper;
import app.rx.core.Job;
import app.rx.core.Stream;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Runs the job the mapper makes of each value of the source; completes once the source and every
 * job have, and fails with the first failure.
 */
public final class StreamToJob extends Job {
    public final Stream source;
    public final ValueMapper mapper;

    public StreamToJob(Stream source, ValueMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).flatMapCompletable(value -> (CompletableSource) mapper.apply(value)).subscribe(observer);
    }
}
