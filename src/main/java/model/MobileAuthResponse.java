package model;

import app.logging.LogConfig;
import java.io.IOException;
import payments.DeliveryChannelType;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The server's answer to a mobile sign-in request: the sign-in it opened for the phone, the way
 * the code went, the code's length and when it expires (ms), whether it went before, and whether
 * the phone is a contact to merge into an account.
 */
public final class MobileAuthResponse implements Message {
    public static final int ID = 9306;
    public String sessionId;
    public int codeLength;
    public long expiresAt;
    public DeliveryChannelType deliveryChannelType;
    /** The code was sent before (and is still valid) rather than now. */
    public boolean alreadySent;
    /** The phone is a contact to merge into an account: its code checks the contact, then the merge. */
    public boolean merge;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: sessionId = input.readString(); return true;
            case 3: codeLength = input.readInt32(); return true;
            case 4: expiresAt = input.readInt64(); return true;
            case 5: int code = input.readInt32(); deliveryChannelType = code >= 0 && code < DeliveryChannelType.values().length ? DeliveryChannelType.values()[code] : null; return true;
            case 6: alreadySent = input.readBool(); return true;
            case 7: merge = input.readBool(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("MobileAuthResponse{codeLength=").append(String.valueOf(codeLength))
                .append(", deliveryChannelType=").append(String.valueOf(deliveryChannelType)).append("}");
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
        output.writeInt32(3, codeLength);
        output.writeInt64(4, expiresAt);
        if (deliveryChannelType != null) output.writeInt32(5, deliveryChannelType.ordinal());
        output.writeBool(6, alreadySent);
        output.writeBool(7, merge);
    }
}
