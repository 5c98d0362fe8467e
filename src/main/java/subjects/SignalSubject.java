package subjects;

import io.reactivex.rxjava3.processors.PublishProcessor;
import org.reactivestreams.Subscriber;

/**
 * A Flowable its owner pushes signals into; subscribers get the signals pushed after they
 * subscribed.
 */
public final class SignalSubject extends reactive.Flowable {
    public final PublishProcessor<Object> processor = PublishProcessor.create();

    public void onNext(Object signal) {
        processor.onNext(signal);
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        processor.subscribe(subscriber);
    }
}
