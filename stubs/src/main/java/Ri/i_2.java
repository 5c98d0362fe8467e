// Stand-in for Ri.i_2 (an RxJava emitter under a shrunk name): hands each value on to its observer.
package Ri;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class i_2 {
    public final ObservableEmitter<Object> emitter;

    public i_2(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public void onNext(Object value) {
        emitter.onNext(value);
    }
}
