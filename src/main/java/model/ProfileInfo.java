package model;

import app.logging.LogConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import payments.ChatId;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The signed-in user's profile as the session received it: the answer to a SignInRequest, with the
 * driver's profiles (ids), whether one must be picked, the one the server has active, and the
 * companies the driver can be paid through (ids). Its id and tags are this project's, the first
 * commit shows none.
 */
public final class ProfileInfo implements Message {
    public static final int ID = 9304;
    public final List<ChatId> profileIds = new ArrayList<>();
    public boolean selectionRequired;
    public ChatId activeProfileId;
    public final List<ChatId> companyIds = new ArrayList<>();

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: profileIds.add(new ChatId(input.readString())); return true;
            case 3: selectionRequired = input.readBool(); return true;
            case 4: activeProfileId = new ChatId(input.readString()); return true;
            case 5: companyIds.add(new ChatId(input.readString())); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ProfileInfo{profiles=").append(String.valueOf(profileIds.size()))
                .append(", companies=").append(String.valueOf(companyIds.size())).append("}");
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
        for (ChatId id : profileIds) output.writeString(2, id.value);
        if (selectionRequired) output.writeBool(3, true);
        if (activeProfileId != null) output.writeString(4, activeProfileId.value);
        for (ChatId id : companyIds) output.writeString(5, id.value);
    }
}
