package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The outcome of a merge request: the error it ended with (UPDATED when the account was updated).
 * The id and field tags are this project's.
 */
public final class VerificationResult implements Message {
    public static final int ID = 9206;
    public VerificationError error;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: int code = input.readInt32(); error = code >= 0 && code < VerificationError.values().length ? VerificationError.values()[code] : null; return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("VerificationResult{error=" + error + "}");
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
        if (error != null) output.writeEnum(2, error.ordinal());
    }
}
