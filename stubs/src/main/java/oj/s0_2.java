// Stand-in for oj.s0_2 (RxJava's shrunk Single sources, merged by kind): kind 2 emits what the Callable returns at each subscription (fromCallable); built on RxJava 3's Single.
package oj;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

public final class s0_2 extends bj.t_2 {
    public final Object source;
    public final int kind;

    public s0_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.fromCallable((Callable<Object>) source).subscribe(observer);
    }
}
