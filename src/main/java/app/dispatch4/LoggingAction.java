package app.dispatch4;

import app.connection.LoopConnection;

/**
 * Kind 3: writes the connection's failure as an error with the message that tells where it
 * happened.
 */
public final class LoggingAction implements ej.a_2 {
    public final LoopConnection owner;
    public final String message;
    public final Throwable error;
    public final int kind;

    public LoggingAction(LoopConnection owner, String message, Throwable error, int kind) {
        this.owner = owner;
        this.message = message;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.logger.error(message, error);
    }
}
