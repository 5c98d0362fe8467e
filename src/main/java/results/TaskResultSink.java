package results;

import io.reactivex.rxjava3.core.MaybeEmitter;

/**
 * The receiving end of a task that gives at most one value: RxJava's MaybeEmitter.
 */
public interface TaskResultSink extends MaybeEmitter {
}
