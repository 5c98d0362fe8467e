package app.rx.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * A source of values that observers subscribe to; each subclass says how it delivers them.
 */
public abstract class Stream implements ObservableSource<Object> {

    @Override
    public final void subscribe(Observer observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer observer);

    /** Runs the stream for its side effects; errors go to RxJava's error handler. */
    public final io.reactivex.rxjava3.disposables.Disposable subscribe() {
        return Observable.wrap(this).subscribe();
    }

    /** The source seen as a Stream; one already is returned as it is. */
    public static Stream from(ObservableSource<Object> source) {
        if (source instanceof Stream) {
            return (Stream) source;
        }
        return new Stream() {
            @Override
            protected void subscribeActual(Observer observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Gives the one value, then ends. */
    public static Stream of(Object value) {
        return from(Observable.just(value));
    }

    /** Gives the one value, then ends (of, under the name some callers use). */
    public static Stream just(Object value) {
        return of(value);
    }

    /** Gives each item, in order, then ends. */
    public static Stream fromIterable(Iterable items) {
        return from(Observable.fromIterable((Iterable<Object>) items));
    }

    /** This stream's values, delivered on the scheduler. */
    public final Stream observeOn(WorkScheduler scheduler) {
        return from(Observable.wrap(this).observeOn(scheduler));
    }

    /** The first source's values, then, once it ends, the second's. */
    public static Stream concat(ObservableSource first, ObservableSource second) {
        return from(Observable.concat((ObservableSource<Object>) first, (ObservableSource<Object>) second));
    }

    /** The values of both sources, as each comes. */
    public static Stream merge(ObservableSource first, ObservableSource second) {
        return from(Observable.merge((ObservableSource<Object>) first, (ObservableSource<Object>) second));
    }

    /** Each value, except one equal to the value just before it. */
    public final Stream distinct() {
        return from(Observable.wrap(this).distinctUntilChanged());
    }

    /** The values after the first. */
    public final Stream skipFirst() {
        return from(Observable.wrap(this).skip(1));
    }

    /** Each value, handed to the action before it is passed on. */
    public final Stream onEach(ej.f_2 action) {
        return from(Observable.wrap(this).doOnNext(action::accept));
    }

    /** The value first, then this stream's values. */
    public final Stream startingWith(Object value) {
        return from(Observable.wrap(this).startWithItem(value));
    }

    /**
     * The latest value of this stream and of the other, as a pair (kotlin.Pair: this one's first),
     * each time either has a new one once both have one; delayError holds an error back until both
     * have ended.
     */
    public final Stream combine(ObservableSource other, boolean delayError) {
        io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> pair = kotlin.Pair::new;
        return from(delayError
                ? Observable.combineLatestArrayDelayError(new ObservableSource[]{this, other}, values -> new kotlin.Pair(values[0], values[1]))
                : Observable.combineLatest(this, (ObservableSource<Object>) other, pair));
    }

    /** The values of the sources the mapper makes of each value, merged. */
    public final Stream flatMap(ej.h_2 mapper) {
        return from(Observable.wrap(this).flatMap(value -> (ObservableSource<Object>) mapper.apply(value)));
    }

    /** distinct, under its shrunk name. */
    public final Stream h() {
        return distinct();
    }

    /** subscribe(observer), under its shrunk name. */
    public final void c(Observer observer) {
        subscribe(observer);
    }
}
