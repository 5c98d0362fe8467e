/*
 * Reads and writes the session state: tag 2 carries the closed flag and tag 3 the reason, and
 * toString formats both with the default log settings through appendTo.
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
 * The state of the session on the server (id 129); a closed state ends the session.
 */
public final class SessionStateMessage implements Message {
    public static final int ID = 129;

    /** The server closed the session. */
    public boolean closed;
    /** Why the server closed the session. */
    public String reason;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: closed = input.readBool(); return true;
            case 3: reason = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("SessionStateMessage{");
        content.append("closed=").append(String.valueOf(closed));
        content.append(", reason=").append(String.valueOf(reason));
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
        // The flag is written only when true; a fresh message reads back as false when tag 2 is
        // absent, so an open state with reason x goes out as just the header and tag 3.
        if (closed) output.writeBool(2, true);
        // The reason is optional and is left out when null.
        if (reason != null) output.writeString(3, reason);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
