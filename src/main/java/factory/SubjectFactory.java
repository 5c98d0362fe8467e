package factory;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.function.Function;

/**
 * Makes a stream for a key, chosen by kind; kind 2 a subject that keeps its latest value for each
 * new subscriber (the key is not used).
 */
public final class SubjectFactory implements Function<Object, Object> {
    public final int kind;

    public SubjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        BehaviorSubject<Object> subject = BehaviorSubject.create();
        return new Bj.o_2() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                subject.subscribe(observer);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                subject.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                subject.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subject.onError(error);
            }

            @Override
            public void onComplete() {
                subject.onComplete();
            }
        };
    }
}
