package reactive.single;

import io.reactivex.rxjava3.core.SingleObserver;
import reactive.SingleCall;
import reactive.SingleResult;

/**
 * The source, then the action once it has given its value, failed or been disposed.
 */
public final class SingleFinally extends SingleCall {
    public final SingleResult source;
    public final ej.a_2 action;
    public final int kind;

    public SingleFinally(SingleResult source, ej.a_2 action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.doFinally(action::run).subscribe(observer);
    }
}
