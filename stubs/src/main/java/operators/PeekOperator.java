// Stand-in for operators.PeekOperator (RxJava's shrunk Single peek, merged by mode): mode 0 hands the error to the consumer first, mode 2 the value.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import reactive.ValueSource;

public final class PeekOperator extends ValueSource {
    public final SingleSource<Object> source;
    public final ej.f_2 consumer;
    public final int mode;

    public PeekOperator(SingleSource<Object> source, ej.f_2 consumer, int mode) {
        this.source = source;
        this.consumer = consumer;
        this.mode = mode;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap(source);
        (mode == 0 ? upstream.doOnError(consumer::accept) : upstream.doOnSuccess(consumer::accept)).subscribe(observer);
    }
}
