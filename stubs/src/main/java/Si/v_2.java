// Stand-in for Si.v_2 (RxJava's shrunk Observable sources by kind): kind 1 emits the items of an Iterable (fromIterable).
package Si;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class v_2 extends bj.m_2 {
    public final Object source;
    public final int kind;

    public v_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.fromIterable((Iterable<Object>) source).subscribe(observer);
    }
}
