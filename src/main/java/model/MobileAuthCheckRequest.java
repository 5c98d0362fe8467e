package model;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A mobile sign-in check waiting to be sent once the connection is up: the code typed for the
 * sign-in the server opened for the phone. Answered with a MobileAuthCheckResponse, or an ApiError
 * naming why the code was refused.
 */
public final class MobileAuthCheckRequest implements Message {
    public static final int ID = 9307;
    public String sessionId;
    public String phone;
    public String code;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: sessionId = input.readString(); return true;
            case 3: phone = input.readString(); return true;
            case 4: code = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("MobileAuthCheckRequest{sessionId=").append(String.valueOf(sessionId)).append("}");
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
        if (sessionId != null) output.writeString(2, sessionId);
        if (phone != null) output.writeString(3, phone);
        if (code != null) output.writeString(4, code);
    }
}
