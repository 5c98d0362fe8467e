package app.model2;

import app.logging.LogConfig;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The server has sent what the signed-in session starts with (id 135): the session is ready. It
 * carries no fields.
 */
public final class SessionReadyMessage implements Message {
    public static final int ID = 135;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) {
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("SessionReadyMessage{}");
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
    public void writeTo(Binder output, boolean simple, Class clazz) {
        output.writeHeader(1, ID);
    }

    @Override
    public String toString() {
        return "SessionReadyMessage{}";
    }
}
