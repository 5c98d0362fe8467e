/*
 * A sign-in message: writeTo emits the header and then each set field under its own tag, and
 * readField restores them one tag at a time. The location fix is spread over three tags (6 time, 7
 * accuracy, 8 mock). Because LocationFix is immutable, each of those tags builds a new fix that
 * carries over the parts already read, so the three may arrive in any order.
 */
package model;

import app.logging.LogConfig;
import java.io.IOException;
import payments.ChatId;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Signs the user in on an initialized connection: who, on which account, installation and
 * device, from where, and whether the session starts afresh. The server answers with the
 * ProfileInfo.
 */
public final class SignInRequest implements Message {
    public static final int ID = 9303;
    public EntityId userId;
    /**
     * A Boolean rather than a boolean, so null means unset and tag 3 is skipped, while false is
     * still sent.
     */
    public Boolean freshSession;
    public EntityId accountId;
    public EntityId installId;
    public LocationFix location;
    public ChatId deviceId;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: userId = new EntityId(input.readString()); return true;
            case 3: freshSession = input.readBool(); return true;
            case 4: accountId = new EntityId(input.readString()); return true;
            case 5: installId = new EntityId(input.readString()); return true;
            // Only the time changes here; with no fix yet, accuracy starts at 0 and mock at false.
            case 6: location = new LocationFix(input.readInt64(), location == null ? 0 : location.accuracy, location != null && location.mock); return true;
            // Accuracy travels as the float's raw bits, so it decodes exactly: 1.0f goes out as
            // 0x3F800000 and comes back as 1.0f.
            case 7: location = new LocationFix(location == null ? 0 : location.time, Float.intBitsToFloat(input.readInt32()), location != null && location.mock); return true;
            case 8: location = new LocationFix(location == null ? 0 : location.time, location == null ? 0 : location.accuracy, input.readBool()); return true;
            case 9: deviceId = new ChatId(input.readString()); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        // The log line shows only the user id and freshSession.
        content.append("SignInRequest{userId=").append(userId == null ? "null" : userId.value)
                .append(", freshSession=").append(String.valueOf(freshSession)).append("}");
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
        if (userId != null) output.writeString(2, userId.value);
        if (freshSession != null) output.writeBool(3, freshSession);
        if (accountId != null) output.writeString(4, accountId.value);
        if (installId != null) output.writeString(5, installId.value);
        // All three location tags are written together or not at all, so a written fix always
        // reads back whole.
        if (location != null) {
            output.writeInt64(6, location.time);
            output.writeInt32(7, Float.floatToIntBits(location.accuracy));
            output.writeBool(8, location.mock);
        }
        if (deviceId != null) output.writeString(9, deviceId.value);
    }
}
