package inbox;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Asks the server for the driver's notices older than those it sent: received is how many it sent so far. The server
 * sends the next page of them (NotificationMessage, 200), then answers with the request. A wire message; the id and
 * field tags are this project's.
 */
public final class NoticesRequest implements Message {
    public static final int ID = 9863;
    public long received;

    public NoticesRequest() {
    }

    public NoticesRequest(long received) {
        this.received = received;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag != 2) {
            return false;
        }
        received = input.readInt64();
        return true;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("NoticesRequest{received=").append(String.valueOf(received)).append("}");
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        output.writeInt64(2, received);
    }
}
