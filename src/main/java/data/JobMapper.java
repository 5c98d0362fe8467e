package data;

import app.connection.LoopJob;
import app.messaging4.QueuedSender;

import java.util.function.Function;

/**
 * Kind 9: opens a connection-loop job on the sender it is handed (the job's work, to be run).
 */
public final class JobMapper implements Function {
    public final LoopJob job;
    public final int kind;

    public JobMapper(LoopJob job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object apply(Object sender) {
        return job.execute((QueuedSender) sender);
    }
}
