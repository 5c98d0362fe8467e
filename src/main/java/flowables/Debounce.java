package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * The source's values, each one let through only once the source stayed quiet for the given
 * milliseconds on the scheduler (debounce).
 */
public final class Debounce extends reactive.Flowable {
    public final Publisher<Object> source;
    public final long millis;
    public final Scheduler scheduler;

    public Debounce(Publisher<Object> source, long millis, Scheduler scheduler) {
        this.source = source;
        this.millis = millis;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.fromPublisher(source).debounce(millis, TimeUnit.MILLISECONDS, scheduler).subscribe(subscriber);
    }
}
