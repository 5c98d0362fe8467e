// Stand-in for reactive.y_2 (RxJava's ObservableEmpty under a shrunk name): a completes at once with no value.
package reactive;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class y_2 extends bj.m_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
