// Stand-in for a.a_2 (a shrunk helper class of static utilities): g disposes a subscription that may be missing.
package a;

import io.reactivex.rxjava3.disposables.Disposable;

public final class a_2 {
    private a_2() {
    }

    /** Disposes the subscription; nothing happens for null. */
    public static void g(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
