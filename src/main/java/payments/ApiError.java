package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * An error the server reports instead of the answer to a request: what was refused, by the name the
 * client knows it under (a sign-in's session.ConnectionState, a code check's VerificationError),
 * and the server's message about it.
 */
public final class ApiError implements Message {
    public static final int ID = 9003;
    public String code;
    public String message;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: code = input.readString(); return true;
            case 3: message = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ApiError{code=").append(String.valueOf(code)).append(", message=").append(String.valueOf(message)).append("}");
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
        if (code != null) output.writeString(2, code);
        if (message != null) output.writeString(3, message);
    }
}
