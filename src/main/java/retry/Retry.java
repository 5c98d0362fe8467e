package retry;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs a task again when it fails, up to the given number of retries. A run for a key that is
 * still going is shared rather than started twice.
 */
public final class Retry implements app.storage.StorageClient {
    public final int retries;
    private final Map<Object, Single<Object>> running = new ConcurrentHashMap<>();

    public Retry(int retries) {
        this.retries = retries;
    }

    /** The single the task makes of the input, retried on failure. */
    public bj.t_2 run(Object key, ej.h_2 task, Object input) {
        return new bj.t_2() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                running.computeIfAbsent(key, k -> Single.defer(() -> (SingleSource<Object>) task.apply(input))
                        .retry(retries)
                        .doFinally(() -> running.remove(k))
                        .cache()).subscribe(observer);
            }
        };
    }
}
