package ops;

import android.content.Intent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import support.AppContextHolder;

/**
 * A step made from a source's value by the mapper, chosen by kind. Kind 5: the source's value (if
 * any) mapped to an intent, which is started as a new task. Kind 8: the single's value mapped to
 * the next step, which runs in its place.
 */
public final class ScheduledAction extends bj.a_2 {
    public final int kind;
    public final Object source;
    public final ej.h_2 mapper;

    public ScheduledAction(int kind, Object source, ej.h_2 mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(CompletableObserver observer) {
        Completable step;
        if (kind == 5) {
            step = Maybe.wrap((MaybeSource<Object>) source).flatMapCompletable(value -> Completable.fromAction(() -> {
                Intent intent = (Intent) mapper.apply(value);
                AppContextHolder.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }));
        } else {
            step = Single.wrap((SingleSource<Object>) source).flatMapCompletable(value -> (CompletableSource) mapper.apply(value));
        }
        step.subscribe(observer);
    }
}
