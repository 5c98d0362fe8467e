// Stand-in for kj.i_2 (RxJava's CompletableDoFinally under its shrunk name): runs the action once the Completable completes, fails or is disposed.
package kj;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class i_2 extends bj.a_2 {
    public final Object source;
    public final ej.a_2 action;
    public final int kind;

    public i_2(Object source, ej.a_2 action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap((CompletableSource) source).doFinally(action::run).subscribe(observer);
    }
}
