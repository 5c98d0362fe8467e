package sources;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Asks the supplier for a fresh source for each subscriber (kind 0) and passes on its outcome.
 */
public final class Deferred extends Single<Object> {
    public final ej.j_2 supplier;
    public final int kind;

    public Deferred(ej.j_2 supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.defer(() -> (SingleSource<Object>) supplier.get()).subscribe(observer);
    }
}
