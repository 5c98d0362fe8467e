package factory;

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
        return new Bj.l(BehaviorSubject.create());
    }
}
