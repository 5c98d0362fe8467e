// Stand-in for mj.C_2 (RxJava's shrunk Maybe timeout): the source's outcome, unless the indicator signals first; then the fallback's.
package mj;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class C_2 extends bj.h_2 {
    public final MaybeSource<Object> source;
    public final MaybeSource<Object> timeoutIndicator;
    public final MaybeSource<Object> fallback;

    public C_2(MaybeSource<Object> source, MaybeSource<Object> timeoutIndicator, MaybeSource<Object> fallback) {
        this.source = source;
        this.timeoutIndicator = timeoutIndicator;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.wrap(source).timeout(timeoutIndicator, fallback).subscribe(observer);
    }
}
