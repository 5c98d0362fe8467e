package messaging;

import app.messaging4.SendException;

/**
 * The code a failure carries: SendException's code under the name these callers use.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static int codeOf(Throwable error) {
        return SendException.codeOf(error);
    }
}
