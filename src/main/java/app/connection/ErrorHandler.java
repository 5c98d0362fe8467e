/*
 * Reactive callback bound to a LoopConnection, with its behaviour picked by type. As a consumer it
 * logs failures raised while an error was being handled. As a function, types 0 and 1 turn a
 * Throwable into a logging LoggingAction with a fixed message, and type 3 turns a timestamp into a
 * ProcessingJob run on the connection. Any other type handles one TimedMessage, with a type 1
 * instance attached as the error fallback.
 */
package app.connection;

import app.dispatch4.LoggingAction;
import app.screen.DialogEventSupplier;
import app.signin.flow.StepSupplier;
import protocol.Message;
import transport.Channel;

public final class ErrorHandler implements ej.h_2, ej.f_2 {
    public final int type;
    public final LoopConnection connection;

    public ErrorHandler(LoopConnection connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public void accept(Object obj) {
        // The type field is ignored here, so every instance logs the same text.
        Throwable error = (Throwable) obj;
        this.connection.logger.error("Exception on handling exception.", error);
    }

    @Override
    public Object apply(Object obj) {
        int currentType = this.type;
        LoopConnection connection = this.connection;
        switch (currentType) {
            // Types 0 and 1 differ only in the message text logged alongside the error.
            case 0:
                Throwable loopError = (Throwable) obj;
                LoggingAction loopErrorAction = new LoggingAction(connection, "Exception in some connection loop operation.", loopError, 3);
                return y3.m_2.A(new kj.f_2(loopErrorAction, 2));
            case 1:
                Throwable handlingError = (Throwable) obj;
                LoggingAction handlingErrorAction = new LoggingAction(connection, "Exception during handling message.", handlingError, 3);
                return y3.m_2.A(new kj.f_2(handlingErrorAction, 2));
            case 3:
                Long timestamp = (Long) obj;
                // ProcessingJob type 0 reads the timestamp as a Long; StepSupplier tagged 7 gives
                // the job's label.
                ProcessingJob processingJob = new ProcessingJob(0, timestamp);
                StepSupplier stepSupplier = new StepSupplier(timestamp, 7);
                return connection.runJob(processingJob, stepSupplier);
            default:
                // Two jobs are combined: message handling with a type 1 ErrorHandler as its error
                // path, and a SubscribeJob of type 1 run through the connection.
                bj.a_2[] jobs = new bj.a_2[2];
                TimedMessage timedMessage = (TimedMessage) obj;
                Message message = timedMessage.message;
                Channel channel = timedMessage.connection;
                long receivedAt = timedMessage.timestamp;
                // The receipt time passed on is the one stamped when the TimedMessage was created,
                // not the current time.
                MessageHandler messageHandler = new MessageHandler(connection, message, channel, receivedAt);
                bj.a_2 handling = y3.m_2.A(new kj.g_2(messageHandler, 0));
                ErrorHandler errorHandler = new ErrorHandler(connection, 1);
                jobs[0] = y3.m_2.A(new kj.a_2(4, handling, errorHandler));
                jobs[1] = connection.runJob(new SubscribeJob(1), new DialogEventSupplier(8));
                return y3.m_2.A(new kj.d_2(jobs, 2));
        }
    }
}
