/*
 * Keeps its subscribers in an array that is never changed in place: adding and removing build a
 * new array and swap it in by compare-and-set, and onNext walks whichever array is current.
 * Requests are never counted, so there is no backpressure.
 */
package app.reactive;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Processor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A processor that hands each value to the subscribers it has at that moment. Once it completes or
 * fails, subscribers holds TERMINATED (with error set on failure) and later subscribers only get the
 * end.
 */
public final class PublishBuffer<T> extends Flowable<T> implements Processor<T, T> {
    public static final Subscriber[] EMPTY = new Subscriber[0];
    /**
     * A zero-length array apart from EMPTY; only reference identity tells a terminated buffer from
     * one with no subscribers.
     */
    public static final Subscriber[] TERMINATED = new Subscriber[0];

    public final AtomicReference<Subscriber[]> subscribers = new AtomicReference<>(EMPTY);
    public Throwable error;

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // request does nothing, so each value goes to every current subscriber whatever it asked
        // for; cancel takes the subscriber out.
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                remove(subscriber);
            }
        });
        // If another thread changed the array between get and compareAndSet, the swap fails and
        // the loop retries on the fresh array.
        while (true) {
            Subscriber[] current = subscribers.get();
            if (current == TERMINATED) {
                // onError sets error before it swaps in TERMINATED, so a late subscriber that sees
                // TERMINATED gets the error rather than a completion.
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
                return;
            }
            Subscriber[] next = java.util.Arrays.copyOf(current, current.length + 1);
            next[current.length] = subscriber;
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    void remove(Subscriber subscriber) {
        while (true) {
            Subscriber[] current = subscribers.get();
            int index = java.util.Arrays.asList(current).indexOf(subscriber);
            // Nothing is removed once the buffer has terminated, or when the subscriber is not
            // there, as on a second cancel.
            if (current == TERMINATED || index < 0) {
                return;
            }
            // Example: removing index 1 from [a, b, c] copies a, then c, giving [a, c].
            Subscriber[] next = new Subscriber[current.length - 1];
            System.arraycopy(current, 0, next, 0, index);
            System.arraycopy(current, index + 1, next, index, next.length - index);
            if (subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (subscribers.get() == TERMINATED) {
            subscription.cancel();
        } else {
            // Asks its upstream for every value, as it keeps none back.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T value) {
        for (Subscriber subscriber : subscribers.get()) {
            subscriber.onNext(value);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        error = throwable;
        // getAndSet gives each subscriber present at that instant one end; after it, new
        // subscribers are ended at once.
        for (Subscriber subscriber : subscribers.getAndSet(TERMINATED)) {
            subscriber.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        for (Subscriber subscriber : subscribers.getAndSet(TERMINATED)) {
            subscriber.onComplete();
        }
    }
}
