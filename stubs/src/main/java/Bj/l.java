// Stand-in for Bj.l (RxJava's SerializedSubject under its shrunk name): the subject it wraps, with onNext/onError/onComplete from any thread handed on one at a time, through RxJava 3's toSerialized.
package Bj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

public class l extends o_2 {
    public final Subject<Object> serialized;

    public l(h_2<?> subject) {
        this(subject.subject);
    }

    /** The same over any RxJava 3 subject (a publish or a behavior subject). */
    public l(Subject<Object> subject) {
        this.serialized = subject.toSerialized();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        serialized.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        serialized.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        serialized.onError(error);
    }

    @Override
    public void onComplete() {
        serialized.onComplete();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        serialized.subscribe(observer);
    }
}
