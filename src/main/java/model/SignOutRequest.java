package model;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Signs the connection's user out: the server forgets the driver signed in on it and answers with
 * a Result (the logout's, LogoutConsumer 1).
 */
public final class SignOutRequest implements Message {
    public static final int ID = 9309;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) {
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("SignOutRequest{}");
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
    }

    @Override
    public String toString() {
        return "SignOutRequest{}";
    }
}
