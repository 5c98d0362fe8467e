package signals;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * The receiving end of a task that completes without a value: RxJava's CompletableEmitter.
 */
public interface TaskCompletionSink extends CompletableEmitter {
}
