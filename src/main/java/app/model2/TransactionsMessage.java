package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The driver's wallet transactions as the server sends them (id 265); the session keeps the batch of
 * one generation until the next generation replaces it.
 */
public final class TransactionsMessage implements Message {
    public static final int ID = 265;

    /** The transactions of one generation, in the order the server sent them; null when it sent none. */
    public java.util.List transactions;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: if (transactions == null) { transactions = new java.util.ArrayList(); } transactions.add(input.readMessage(registry)); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("TransactionsMessage{");
        content.append("transactions=").append(String.valueOf(transactions));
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
        if (transactions != null) { for (Object item : transactions) { output.writeMessage(2, simple, null, (Message) item); } }
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
