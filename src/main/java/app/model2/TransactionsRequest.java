/*
 * Asks for one generation of wallet transactions under id 9505, with the generation as an int64
 * under tag 3. readField and writeTo use the same tag, so a change to one must be made in the
 * other.
 */
package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Asks the server for the driver's wallet transactions of one generation; the server answers with
 * a TransactionsMessage.
 */
public final class TransactionsRequest implements Message {
    public static final int ID = 9505;
    public Long generation;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag == 3) {
            generation = input.readInt64();
            return true;
        }
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        // A null generation prints as "null".
        content.append("TransactionsRequest{generation=").append(String.valueOf(generation)).append("}");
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
        // A null generation is left off the wire, so the request then carries only the header.
        if (generation != null) output.writeInt64(3, generation);
    }
}
