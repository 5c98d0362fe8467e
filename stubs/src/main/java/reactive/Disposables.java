// Stand-in for reactive.Disposables (RxJava's disposable helpers under a short name): disposes what it is given.
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public final class Disposables {
    private Disposables() {
    }

    public static void dispose(Disposable disposable) {
        disposable.dispose();
    }
}
