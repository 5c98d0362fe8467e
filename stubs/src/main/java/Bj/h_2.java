// Stand-in for Bj.h_2 (RxJava's PublishSubject under its shrunk name): an Observable that hands each value it is given to its current subscribers, delivered through RxJava 3's PublishSubject.
package Bj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class h_2<T> extends bj.m_2 {
    public final PublishSubject<Object> subject = PublishSubject.create();

    public void onNext(T value) {
        subject.onNext(value);
    }

    public void onError(Throwable error) {
        subject.onError(error);
    }

    public void onComplete() {
        subject.onComplete();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }
}
