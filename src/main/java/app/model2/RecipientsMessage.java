/*
 * Carries the found recipients as a repeated nested message under tag 2. Each tag-2 field read
 * adds one entry to the list, and writeTo writes one tag-2 entry per element in list order, so a
 * round trip keeps order and duplicates.
 */
package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The server's answer to a RecipientSearchRequest: the drivers found (ContactInfo), in its order.
 * The id and field tags are this project's.
 */
public final class RecipientsMessage implements Message {
    public static final int ID = 9504;
    public final List<ContactInfo> recipients = new ArrayList<>();

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag == 2) {
            // The list is final and only grows, so reading into a reused instance appends to what
            // it already holds.
            recipients.add(input.readMessage(registry));
            return true;
        }
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("RecipientsMessage{recipients=").append(String.valueOf(recipients)).append("}");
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
        // An empty list writes only the header.
        for (ContactInfo recipient : recipients) {
            output.writeMessage(2, simple, null, recipient);
        }
    }
}
