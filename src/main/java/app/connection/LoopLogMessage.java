/*
 * Builds the trace log entry for a connection-loop job only when build is called, so the job's
 * describe runs only then. Type 0 reports queueing, 1 forwarding and any other value handling.
 * Each form tags the loop by its hashCode and the job by its describe label.
 */
package app.connection;

import logging.LogMessage;
import logging.MessageSupplier;

public final class LoopLogMessage implements MessageSupplier {
    public final ConnectionLoop loop;
    public final ConnectionJob job;
    public final int type;

    public LoopLogMessage(ConnectionLoop connectionLoop, ConnectionJob connectionJob, int type) {
        this.type = type;
        this.loop = connectionLoop;
        this.job = connectionJob;
    }

    @Override
    public final LogMessage build() {
        switch (this.type) {
            case 0:
                // The hash tells loop instances apart, for example Connection loop 12345 queueing
                // job: onLoopConnectedCRx.
                Object[] queueingArgs = {Integer.valueOf(this.loop.hashCode()), this.job.describe()};
                return new LogMessage("Connection loop {} queueing job: {}", queueingArgs);
            case 1:
                Object[] forwardingArgs = {Integer.valueOf(this.loop.hashCode()), this.job.describe()};
                return new LogMessage("Connection loop {} forwarding job: {}", forwardingArgs);
            default:
                Object[] handlingArgs = {Integer.valueOf(this.loop.hashCode()), this.job.describe()};
                return new LogMessage("Connection loop {} handling job: {}", handlingArgs);
        }
    }
}
