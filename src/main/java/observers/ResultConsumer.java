package observers;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** Hands a Maybe's value to onSuccess and its error to onError; an empty end calls neither. */
public final class ResultConsumer implements MaybeObserver<Object> {
    public final int kind;
    public final ej.f_2 onError;
    public final ej.f_2 onSuccess;

    public ResultConsumer(int kind, ej.f_2 onError, ej.f_2 onSuccess) {
        this.kind = kind;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        onSuccess.accept(value);
    }

    @Override
    public void onError(Throwable e) {
        onError.accept(e);
    }

    @Override
    public void onComplete() {
    }
}
