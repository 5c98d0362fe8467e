package statestreams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.Optional;

import rxcore.StateMachine;

/**
 * A state's values, by kind: 0 passes each through the mapper, which gives an Optional, and keeps
 * only the present ones (their contents).
 */
public final class StateSubscription extends StateMachine {
    public final ObservableSource source;
    public final ej.h_2 mapper;
    public final int kind;

    public StateSubscription(ObservableSource source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source)
                .mapOptional(value -> (Optional<Object>) mapper.apply(value))
                .subscribe(observer);
    }
}
