package rxcore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.TimeUnit;

/**
 * A stream of a screen's events with the operators its controllers chain: repeated equal values
 * dropped, and values taken only once they have stayed unchanged for a delay.
 */
public abstract class StateMachine implements ObservableSource<Object> {

    /** Values equal to the one before them are dropped. */
    public final StateMachine distinct() {
        return from(Observable.wrap(this).distinctUntilChanged());
    }

    /** A value passes only when no other follows it within delayMillis milliseconds. */
    public final StateMachine debounce(long delayMillis) {
        return from(Observable.wrap(this).debounce(delayMillis, TimeUnit.MILLISECONDS));
    }

    /** The source as a StateMachine: itself when it is one. */
    public static StateMachine from(ObservableSource<?> source) {
        if (source instanceof StateMachine) {
            return (StateMachine) source;
        }
        return new StateMachine() {
            @Override
            public void subscribe(Observer<? super Object> observer) {
                ((ObservableSource<Object>) source).subscribe(observer);
            }
        };
    }
}
