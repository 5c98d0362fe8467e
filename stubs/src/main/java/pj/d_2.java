// Stand-in for pj.d_2 (RxJava's SingleDefer under its shrunk name): at each subscription, subscribes to the Single its supplier makes.
package pj;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class d_2 extends bj.t_2 {
    public final ej.j_2 supplier;
    public final int kind;

    public d_2(ej.j_2 supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.defer(() -> (SingleSource<Object>) supplier.get()).subscribe(observer);
    }
}
