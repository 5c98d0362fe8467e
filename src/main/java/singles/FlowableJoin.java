package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * A Maybe joined into a Single, by kind: 3 gives whether a value came (true) or none (false).
 */
public final class FlowableJoin extends reactive.Single {
    public final MaybeSource<Object> source;
    public final int kind;

    public FlowableJoin(MaybeSource<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Maybe.wrap(source).isEmpty().map(empty -> (Object) !empty).subscribe(observer);
    }
}
