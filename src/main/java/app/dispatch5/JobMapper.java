package app.dispatch5;

import app.chat.SwitchFunction;
import app.connection.ConnectionJob;
import app.connection.ConnectionLoop;
import app.connection.LoopLogMessage;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import loglevels.LogLevel;

/**
 * Kind 25: the connection loop's turn for one job; it is logged as handled, then run on the
 * loop's sender by the sender's function, and the returned Completable ends when the job has run.
 */
public final class JobMapper implements ej.h_2 {
    public final int kind;
    public final ConnectionLoop loop;
    public final SwitchFunction runner;

    public JobMapper(int kind, ConnectionLoop loop, SwitchFunction runner) {
        this.kind = kind;
        this.loop = loop;
        this.runner = runner;
    }

    @Override
    public Object apply(Object value) {
        ConnectionJob job = (ConnectionJob) value;
        loop.logger.log(LogLevel.TRACE, null, new LoopLogMessage(loop, job, 2));
        return Observable.wrap((ObservableSource<Object>) runner.apply(job)).ignoreElements();
    }
}
