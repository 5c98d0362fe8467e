package rxhooks;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import rxcore.StateMachine;

/**
 * Passes each newly built event stream through RxJava's assembly hook.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    public static StateMachine assemble(ObservableSource<?> source) {
        return StateMachine.from(RxJavaPlugins.onAssembly(Observable.wrap((ObservableSource<Object>) source)));
    }
}
