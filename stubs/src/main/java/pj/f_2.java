// Stand-in for pj.f_2 (RxJava's shrunk Single action operators, merged into one class chosen by kind): kind 0 doFinally, 1 doOnDispose, 2 doAfterTerminate; built on RxJava 3's Single.
package pj;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class f_2 extends bj.t_2 {
    public final Object source;
    public final ej.a_2 action;
    public final int kind;

    public f_2(Object source, ej.a_2 action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap((SingleSource<Object>) source);
        Single<Object> result;
        switch (kind) {
            case 0:
                result = upstream.doFinally(action::run);
                break;
            case 1:
                result = upstream.doOnDispose(action::run);
                break;
            default:
                result = upstream.doAfterTerminate(action::run);
                break;
        }
        result.subscribe(observer);
    }
}
