/*
 * Lets RxJava's global assembly hooks see streams, maybes and jobs built here. Streams and jobs
 * are wrapped only when the matching hook is set and returned unchanged otherwise; maybes always
 * pass through onAssembly.
 */
package app.rx.plugins;

import app.rx.core.Job;
import app.rx.core.MaybeValue;
import app.rx.core.Stream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Passes each newly built stream, maybe and job through RxJava's assembly hooks.
 */
public final class Assembly {
    private Assembly() {
    }

    public static Stream onStream(Stream stream) {
        if (RxJavaPlugins.getOnObservableAssembly() == null) {
            return stream;
        }
        Observable<Object> hooked = Observable.wrap(stream);
        // Observable.wrap runs the hook but yields a plain Observable, so an anonymous Stream
        // forwards each subscription to it to keep the Stream type.
        return new Stream() {
            @Override
            protected void subscribeActual(Observer observer) {
                hooked.subscribe(observer);
            }
        };
    }

    public static MaybeValue onMaybe(MaybeValue maybe) {
        // No hook check is needed here: onAssembly returns its argument when no hook is set.
        return MaybeValue.from(RxJavaPlugins.onAssembly(maybe));
    }

    public static Job onJob(Job job) {
        if (RxJavaPlugins.getOnCompletableAssembly() == null) {
            return job;
        }
        Completable hooked = Completable.wrap(job);
        return new Job() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                hooked.subscribe(observer);
            }
        };
    }
}
