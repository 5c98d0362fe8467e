package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * One way a verified contact's profile conflicts with the account: the field and the value the
 * other profile holds.
 * The id and field tags are this project's.
 */
public final class ProfileConflict implements Message {
    public static final int ID = 9204;
    public String field;
    public String value;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: field = input.readString(); return true;
            case 3: value = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ProfileConflict{field=" + field + ", value=" + value + "}");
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
        if (field != null) output.writeString(2, field);
        if (value != null) output.writeString(3, value);
    }
}
