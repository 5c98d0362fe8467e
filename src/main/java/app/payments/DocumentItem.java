package app.payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * One document a driver's profile asks for (a message of the profile, tag 22): its id (the key of
 * the uploaded documents), its title, whether the driver must give it, where it comes from, whether
 * it belongs to the licence (needed only while the licence is inactive), its photo as given
 * (its encoded image; null when none was) and when it expires. Sent by the app with a new photo, it uploads it; the
 * server answers with the document's upload (a payments.TransactionUpdate of its id).
 * The id and field tags are this project's.
 */
public final class DocumentItem implements Message {
    public static final int ID = 9551;

    public String id;
    public String title;
    public boolean required;
    public DocumentSource source;
    public boolean licenseDocument;
    public String image;
    /** When the document expires (ms); 0 when it does not say. */
    public long expiresAt;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: id = input.readString(); return true;
            case 3: title = input.readString(); return true;
            case 4: required = input.readBool(); return true;
            case 5: int code = input.readInt32(); source = code >= 0 && code < DocumentSource.values().length ? DocumentSource.values()[code] : null; return true;
            case 6: licenseDocument = input.readBool(); return true;
            case 7: image = input.readString(); return true;
            case 8: expiresAt = input.readInt64(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("DocumentItem{id=").append(String.valueOf(id)).append(", required=").append(String.valueOf(required)).append("}");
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
        if (id != null) output.writeString(2, id);
        if (title != null) output.writeString(3, title);
        output.writeBool(4, required);
        if (source != null) output.writeEnum(5, source.ordinal());
        output.writeBool(6, licenseDocument);
        if (image != null) output.writeString(7, image);
        if (expiresAt != 0) output.writeInt64(8, expiresAt);
    }
}
