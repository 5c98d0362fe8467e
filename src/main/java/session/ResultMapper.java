package session;

import io.reactivex.rxjava3.core.Completable;

/**
 * Kind 12: a sign-in step's child screen has answered; the step's task ends with it: an error
 * answer fails the task, any other answer completes it.
 */
public final class ResultMapper implements ej.h_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return answer instanceof Throwable ? Completable.error((Throwable) answer) : Completable.complete();
    }
}
