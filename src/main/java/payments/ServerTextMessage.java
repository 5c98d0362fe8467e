/*
 * Holds one server text under tag 2: readField reads it, writeTo writes it only when set, and
 * toString formats it with the default log settings through appendTo.
 */
package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A text the server sends the driver (id 128); the session logs it and passes it on.
 */
public final class ServerTextMessage implements Message {
    public static final int ID = 128;

    /**
     * Null until tag 2 is read or a value is set.
     */
    public String text;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: text = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ServerTextMessage{");
        // String.valueOf prints a missing text as null rather than failing.
        content.append("text=").append(String.valueOf(text));
        content.append("}");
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
        // With no text only the header is written, and reading that back leaves text null.
        if (text != null) output.writeString(2, text);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
