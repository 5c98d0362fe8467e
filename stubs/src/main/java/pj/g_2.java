// Stand-in for pj.g_2 (RxJava's shrunk Single side-effect operators, merged into one class chosen by kind): kind 0 doOnError, 1 doOnSubscribe, 2 doOnSuccess; built on RxJava 3's Single.
package pj;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class g_2 extends bj.t_2 {
    public final Object source;
    public final ej.f_2 consumer;
    public final int kind;

    public g_2(Object source, ej.f_2 consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap((SingleSource<Object>) source);
        Single<Object> result;
        switch (kind) {
            case 0:
                result = upstream.doOnError(consumer::accept);
                break;
            case 1:
                result = upstream.doOnSubscribe(consumer::accept);
                break;
            default:
                result = upstream.doOnSuccess(consumer::accept);
                break;
        }
        result.subscribe(observer);
    }
}
