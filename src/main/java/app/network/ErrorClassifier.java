package app.network;

import app.messaging4.SendException;

/**
 * The class of a network failure: the code SendException carries (SendException.codeOf under the
 * name these callers use).
 */
public final class ErrorClassifier {
    private ErrorClassifier() {
    }

    public static int classify(Throwable error) {
        return SendException.codeOf(error);
    }
}
