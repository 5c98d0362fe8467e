package streams;

import billing.Balance;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Locale;

/**
 * Helpers the payment screens share: the icon a kind of payment account is shown with, and a newly
 * built stream passed through RxJava's assembly hook.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    /** The name of the icon of a kind of payment account: PAYMENT_ and the kind's name. */
    public static String iconName(Balance kind) {
        return "PAYMENT_" + kind.name.toUpperCase(Locale.ROOT);
    }

    /** The stream, passed through RxJava's assembly hook. */
    @SuppressWarnings("unchecked")
    public static Observable<Object> assemble(ObservableSource<?> source) {
        return RxJavaPlugins.onAssembly(Observable.wrap((ObservableSource<Object>) source));
    }
}
