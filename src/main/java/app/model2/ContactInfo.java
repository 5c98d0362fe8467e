package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import payments.ChatId;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A driver a recipient search found: its id and name, its phone number and its other contact (the
 * vehicle number a search by vehicle matches). The id and field tags are this project's.
 */
public final class ContactInfo implements Message {
    public static final int ID = 9503;
    public ChatId id;
    public String name;
    public String phoneNumber;
    public String otherContact;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: id = new ChatId(input.readString()); return true;
            case 3: name = input.readString(); return true;
            case 4: phoneNumber = input.readString(); return true;
            case 5: otherContact = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ContactInfo{id=").append(String.valueOf(id)).append("}");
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
        if (id != null) output.writeString(2, id.value);
        if (name != null) output.writeString(3, name);
        if (phoneNumber != null) output.writeString(4, phoneNumber);
        if (otherContact != null) output.writeString(5, otherContact);
    }
}
