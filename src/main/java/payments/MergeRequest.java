/*
 * Wire message 9202 naming a contact by its type and address, along with a code and an e-mail. The
 * constructor sets only the type and address, so the code and email are filled in later by
 * assignment or by readField. readField and writeTo use the same tags, 2 to 5, and writeTo leaves
 * out each null field.
 */
package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Asks the server to merge a verified contact, with the e-mail given for it, into the account; the
 * server answers with a VerificationResult.
 * The id and field tags are this project's.
 */
public final class MergeRequest implements Message {
    public static final int ID = 9202;
    public ContactType contactType;
    public String address;
    public String code;
    public String email;

    public MergeRequest(ContactType contactType, String address) {
        this.contactType = contactType;
        this.address = address;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            // The type travels as its ordinal, PHONE 0 and EMAIL 1; any other number throws
            // ArrayIndexOutOfBoundsException here.
            case 2: contactType = ContactType.values()[input.readInt32()]; return true;
            case 3: address = input.readString(); return true;
            case 4: code = input.readString(); return true;
            case 5: email = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        // The log text shows the address and code only as "***", or as null when unset, so it
        // still tells which were given; the email is shown as is.
        content.append("MergeRequest{contactType=" + contactType + ", address=" + (address == null ? null : "***") + ", code=" + (code == null ? null : "***") + ", email=" + email + "}");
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
        if (contactType != null) output.writeEnum(2, contactType.ordinal());
        if (address != null) output.writeString(3, address);
        if (code != null) output.writeString(4, code);
        if (email != null) output.writeString(5, email);
    }
}
