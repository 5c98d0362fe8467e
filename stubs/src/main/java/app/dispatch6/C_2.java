// Stand-in for app.dispatch6.C_2 (RxJava's on-error-missing consumer under a shrunk name): an error nobody handles goes to RxJava 3's global error handler; the same thing as the app's Callbacks.ON_ERROR.
package app.dispatch6;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class C_2 implements ej.f_2, ErrorCallback {
    @Override
    public void accept(Object error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) error));
    }

    @Override
    public void onError(Throwable error) {
        accept(error);
    }
}
