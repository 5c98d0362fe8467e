// Stand-in for Bj.b_2 (RxJava's BehaviorSubject under its shrunk name): an Observable that keeps its latest value and hands it to each new subscriber first, delivered through RxJava 3's BehaviorSubject.
package Bj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class b_2<T> extends bj.m_2 {
    public final BehaviorSubject<Object> subject;

    private b_2(BehaviorSubject<Object> subject) {
        this.subject = subject;
    }

    /** A subject that starts with the value (shrunk createDefault). */
    public static <T> b_2<T> E(T value) {
        return new b_2<>(BehaviorSubject.createDefault(value));
    }

    /** The latest value (shrunk getValue). */
    @SuppressWarnings("unchecked")
    public T F() {
        return (T) subject.getValue();
    }

    /** The same as onNext (a relay's shrunk accept). */
    public void b(T value) {
        onNext(value);
    }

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
