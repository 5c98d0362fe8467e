package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Identifier of a wallet, payment or account-history scope: a ChatId under the name these
 * callers use. On the wire it is a message of its own (payments and cards carry their ids so).
 */
public class ResourceId extends ChatId implements Message {
    public static final ResourceId EMPTY = new ResourceId("");
    public static final int ID = 9001;

    public ResourceId(String value) {
        super(value);
    }

    /** An id to be read from the wire. */
    public ResourceId() {
        super(null);
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag == 1) {
            value = input.readString();
            return true;
        }
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.builder.append(value);
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        output.writeString(1, value);
    }
}
