// Stand-in for reactive.I_2 (RxJava's shrunk Observable take): at most the first count values of the source, then completion.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class I_2 extends bj.m_2 {
    public final Object source;
    public final long count;

    public I_2(Object source, long count) {
        this.source = source;
        this.count = count;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source).take(count).subscribe(observer);
    }
}
