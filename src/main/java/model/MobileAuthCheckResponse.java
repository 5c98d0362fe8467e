package model;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The server's answer to a mobile sign-in check; payload carries what the check returned: the id
 * (an EntityId) of the user the code signs in, with the user's account and the installation the
 * server registered for this sign-in.
 */
public final class MobileAuthCheckResponse implements Message {
    public static final int ID = 9308;
    public Object payload;
    public EntityId accountId;
    public EntityId installId;

    public MobileAuthCheckResponse(Object payload) {
        this.payload = payload;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: payload = new EntityId(input.readString()); return true;
            case 3: accountId = new EntityId(input.readString()); return true;
            case 4: installId = new EntityId(input.readString()); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("MobileAuthCheckResponse{payload=").append(payload == null ? "null" : ((EntityId) payload).value).append("}");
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
        if (payload != null) output.writeString(2, ((EntityId) payload).value);
        if (accountId != null) output.writeString(3, accountId.value);
        if (installId != null) output.writeString(4, installId.value);
    }
}
