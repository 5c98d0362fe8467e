package utils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import chain.ChainedResult;

/**
 * Streams made from chained results.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    /** The mapped single, through RxJava's assembly hook. */
    public static bj.t_2 wrapMapped(bj.t_2 single) {
        return (bj.t_2) RxJavaPlugins.onAssembly(single);
    }

    /** The chained result's value as a stream of one item, through RxJava's assembly hook. */
    public static Observable<Object> wrapChained(ChainedResult result) {
        return RxJavaPlugins.onAssembly(result.toObservable());
    }
}
