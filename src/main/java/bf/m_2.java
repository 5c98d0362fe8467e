package bf;

import android.content.Context;

import app.delegate.IntegrityCheckSupplier;
import app.device.BootAwarePreferences;
import app.root.RootStatus;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

import java.util.Optional;

/**
 * Kind 4 turns the stored root status into the answer: the stored one when there is one, else the
 * outcome of checking the device now (YES or NO, nothing when the check ran out of time).
 */
public final class m_2 implements ej.h_2 {
    public final int kind;
    public final Context context;
    public final BootAwarePreferences storage;

    public m_2(int kind, Context context, BootAwarePreferences storage) {
        this.kind = kind;
        this.context = context;
        this.storage = storage;
    }

    @Override
    public Object apply(Object value) {
        Optional stored = (Optional) value;
        Maybe<Object> status = stored.isPresent()
                ? Maybe.just(stored.get())
                : Maybe.defer(() -> (bj.h_2) new IntegrityCheckSupplier(context, storage, 1).get())
                        .map(rooted -> (Boolean) rooted ? RootStatus.YES : RootStatus.NO);
        return new bj.h_2() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                status.subscribe(observer);
            }
        };
    }
}
