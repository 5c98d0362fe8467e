// Stand-in for Bj.f_2 (RxJava's MaybeSubject under its shrunk name): a Maybe that the owner completes by hand, delivered to its observers through RxJava 3's MaybeSubject.
package Bj;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.subjects.MaybeSubject;

public final class f_2 extends io.reactivex.rxjava3.core.Maybe<Object> {
    public final MaybeSubject<Object> subject = MaybeSubject.create();

    public void onSuccess(Object value) {
        subject.onSuccess(value);
    }

    public void onError(Throwable error) {
        subject.onError(error);
    }

    public void onComplete() {
        subject.onComplete();
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        subject.subscribe(observer);
    }
}
