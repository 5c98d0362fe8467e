package model;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A mobile sign-in request waiting to be sent once the connection is up: the phone the sign-in
 * code goes to. Answered with a MobileAuthResponse, or an ApiError when the phone has no account.
 */
public final class MobileAuthRequest implements Message {
    public static final int ID = 9305;
    public String phone;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag == 2) {
            phone = input.readString();
            return true;
        }
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("MobileAuthRequest{phone=").append(config.shouldRedact() ? "***" : String.valueOf(phone)).append("}");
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
        if (phone != null) output.writeString(2, phone);
    }
}
