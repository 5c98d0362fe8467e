package completions;

import async.Completion;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Runs all the sources at once and completes when every one has; the first error fails it.
 */
public final class CombineSource extends Completion {
    public final Completion[] sources;
    public final int kind;

    public CombineSource(Completion[] sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.mergeArray(sources).subscribe(observer);
    }
}
