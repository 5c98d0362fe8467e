package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A change of one wallet transaction (id 145). A null status means the transaction is gone; otherwise
 * the update replaces the earlier one with the same id.
 */
public final class TransactionUpdate implements Message {
    public static final int ID = 145;

    public String id;
    /** Null when the transaction is gone. */
    public String status;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: id = input.readString(); return true;
            case 3: status = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("TransactionUpdate{");
        content.append("id=").append(String.valueOf(id));
        content.append(", status=").append(String.valueOf(status));
        content.append("}");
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
        if (status != null) output.writeString(3, status);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
