/*
 * A completion whose only effect is writing the log, done on the subscribing thread before
 * subscribe returns.
 */
package completions;

import async.Completion;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import logs.FormattedLog;

/**
 * Writes the log line for each subscriber, then completes.
 */
public final class LogSource extends Completion {
    public final FormattedLog log;
    public final int kind;

    public LogSource(FormattedLog log, int kind) {
        this.log = log;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposable.empty());
        // If write throws, the exception escapes subscribeActual and onComplete is never called.
        log.write();
        observer.onComplete();
    }
}
