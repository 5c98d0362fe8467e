/*
 * Builds a log label for a received message only when asked. Type 0 gives the response form and
 * any other type the message form; a null message prints as null.
 */
package app.connection;

import protocol.Message;

import java.util.function.Supplier;

public final class LogSupplier implements Supplier {
    public final Message message;
    public final int type;

    public LogSupplier(Message message, int type) {
        this.type = type;
        this.message = message;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return "onResponseReceivedCRx: ".concat(String.valueOf(this.message));
            default:
                return "onMessageReceivedCRx: ".concat(String.valueOf(this.message));
        }
    }
}
