// Stand-in for observe.ObservableValue (RxJava's assembly hooks under a short name): each new Maybe or Completable passes through RxJavaPlugins.onAssembly.
package observe;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ObservableValue {
    private ObservableValue() {
    }

    public static <T> Maybe<T> create(Maybe<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static Completable wrap(Completable source) {
        return RxJavaPlugins.onAssembly(source);
    }
}
