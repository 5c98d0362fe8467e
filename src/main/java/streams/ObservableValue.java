package streams;

import billing.Balance;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Locale;

/**
 * Helpers the payment screens share: the icon a kind of payment account is shown with, a newly
 * built stream passed through RxJava's assembly hook, and a scheduler over an executor.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    /** The name of the icon of a kind of payment account: PAYMENT_ and the kind's name. */
    public static String iconName(Balance kind) {
        return "PAYMENT_" + kind.name.toUpperCase(Locale.ROOT);
    }

    /** A scheduler that runs its work on the executor. */
    public static io.reactivex.rxjava3.core.Scheduler fromScheduler(java.util.concurrent.Executor executor) {
        return io.reactivex.rxjava3.schedulers.Schedulers.from(executor);
    }

    /** The stream, passed through RxJava's assembly hook. */
    @SuppressWarnings("unchecked")
    public static Observable<Object> assemble(ObservableSource<?> source) {
        return RxJavaPlugins.onAssembly(Observable.wrap((ObservableSource<Object>) source));
    }
}
