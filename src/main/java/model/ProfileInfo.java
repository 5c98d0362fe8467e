package model;

import app.logging.LogConfig;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The signed-in user's profile as the session received it: the answer to a SignInRequest. No
 * caller reads a field of it, so it keeps none (fields on the wire are skipped). Its id is this
 * project's, the first commit shows none.
 */
public final class ProfileInfo implements Message {
    public static final int ID = 9304;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) {
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ProfileInfo{}");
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
}
