package app.functional;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The callbacks a subscription gets when its caller gives none.
 */
public final class RxFunctions {
    /** An error nobody handles goes to RxJava's global error handler. */
    public static final Consumer<Throwable> onErrorMissing = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    public static final Action emptyAction = () -> {
    };

    private RxFunctions() {
    }
}
