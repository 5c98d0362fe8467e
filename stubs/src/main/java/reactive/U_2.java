// Stand-in for reactive.U_2 (RxJava's shrunk Observable element-at as a Maybe): the value at the index (kind 0: the first), or completion without one.
package reactive;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public final class U_2 extends bj.h_2 {
    public final Object source;
    public final long index;

    public U_2(Object source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source).elementAt(index).subscribe(observer);
    }
}
