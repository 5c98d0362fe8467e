package app.outcome;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The outcome of an account request such as logout; it carries no value. The server answers a
 * sign-out (model.SignOutRequest) with one (id 9310, this project's).
 */
public class Result implements Message {
    public static final int ID = 9310;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) {
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("Result{}");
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
}
