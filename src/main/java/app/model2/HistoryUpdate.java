package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import java.util.List;
import payments.ChatId;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A chat's history as the server sent it: the chat (an order's id), its meta (the number of
 * messages the driver may write in it, an Integer) and its entries (chat.ChatMessage, oldest
 * first). Sent to the server, it asks for the chat's history, and its entries are the driver's new
 * messages; the server answers with the whole history. Its id and tags are this project's.
 */
public final class HistoryUpdate implements Message {
    public static final int ID = 9109;

    public ChatId chatId;
    public Object meta;
    public List entries;

    public HistoryUpdate(ChatId chatId, Object meta, List entries) {
        this.chatId = chatId;
        this.meta = meta;
        this.entries = entries;
    }

    /** A history to be read from the wire. */
    public HistoryUpdate() {
        this(null, null, null);
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: chatId = new ChatId(input.readString()); return true;
            case 3: meta = input.readInt32(); return true;
            case 4: if (entries == null) { entries = new java.util.ArrayList(); } entries.add(input.readMessage(registry)); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("HistoryUpdate{");
        content.append("chatId=").append(String.valueOf(chatId));
        content.append(", meta=").append(String.valueOf(meta));
        content.append(", entries=").append(String.valueOf(entries));
        content.append("}");
    }

    @Override
    public boolean isInitialized() {
        return chatId != null;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        if (chatId != null) output.writeString(2, chatId.value);
        if (meta != null) output.writeInt32(3, (Integer) meta);
        if (entries != null) { for (Object item : entries) { output.writeMessage(4, simple, null, (Message) item); } }
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
