package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The driver's request for the link that connects a payout account (the Stripe onboarding
 * screen): sent empty, answered by the server under the same id with the link as its value (none
 * when there is nothing to connect).
 */
public final class Query extends OptionalHolder implements Message {
    public static final int ID = 9107;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag == 2) {
            value = input.readString();
            return true;
        }
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("Query{value=").append(String.valueOf(value)).append("}");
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
        if (value != null) output.writeString(2, (String) value);
    }
}
