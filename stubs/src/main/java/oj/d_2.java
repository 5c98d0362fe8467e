// Stand-in for oj.d_2 (RxJava's shrunk collect into a map): a Single of a new HashMap that the collector fills from every value; built on RxJava 3's collect.
package oj;

import com.google.android.gms.internal.measurement.O1_2;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.HashMap;
import java.util.Map;

public final class d_2 extends bj.t_2 {
    public final Object source;
    public final O1_2 collector;

    public d_2(Object source, O1_2 collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source)
                .collect(() -> (Map<Object, Object>) new HashMap<Object, Object>(), collector::put)
                .map(map -> (Object) map)
                .subscribe(observer);
    }
}
