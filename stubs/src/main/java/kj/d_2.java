// Stand-in for kj.d_2 (RxJava's CompletableConcatArray under its shrunk name): kind 2 runs the Completables one after another and completes after the last; a failure ends it (concatArray), on RxJava 3.
package kj;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class d_2 extends bj.a_2 {
    public final bj.a_2[] sources;
    public final int kind;

    public d_2(bj.a_2[] sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.concatArray(sources).subscribe(observer);
    }
}
