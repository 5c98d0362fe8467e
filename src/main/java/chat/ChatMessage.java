package chat;

import app.logging.LogConfig;
import java.io.IOException;
import payments.ChatId;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * One message of an order's chat: when it was written here, its text, the order's chat, the
 * recipient and its status (1 SUCCESS, 2 FAILURE, 3 SENDING). Within a chat a message is keyed by its
 * time, which is also its identity (meta) and the id its sending client gave it. On the wire it is
 * an entry of a chat's history (app.model2.HistoryUpdate); its id and tags are this project's.
 */
public final class ChatMessage implements Message {
    public static final int ID = 9110;

    public long time;
    public String text;
    public ChatId chatId;
    public ChatId recipient;
    public int status;
    /** Who wrote it: 2 the driver (ActivityMemberGetter 16 lays it out as theirs), 1 the other party. */
    public int kind;
    public ChatMessageMeta meta;
    public String clientId;

    public ChatMessage(long time, String text, ChatId chatId, ChatId recipient, int status) {
        this.time = time;
        this.text = text;
        this.chatId = chatId;
        this.recipient = recipient;
        this.status = status;
        this.clientId = String.valueOf(time);
        this.meta = new ChatMessageMeta(clientId);
    }

    /** A message to be read from the wire. */
    public ChatMessage() {
        this(0L, null, null, null, 0);
    }

    /** A message of the chat origin that waited in the outbox. */
    public ChatMessage(app.model2.PendingMessage record, ChatId origin) {
        this(record.time, record.text, origin, record.recipient, record.status);
    }

    /**
     * A numbered time of the message: 1 its time on the server once the server has it, else its
     * own; 2 the time it is stored under on this device (its own unless the meta took over that of
     * the local copy).
     */
    public final Long getLong(int part) {
        switch (part) {
            case 1:
                return meta.externalKey != null && meta.externalKey.timeExternal != null
                        ? meta.externalKey.timeExternal : Long.valueOf(time);
            case 2:
                return meta.internalId != null ? meta.internalId : Long.valueOf(time);
            default:
                throw new IllegalArgumentException("No time " + part);
        }
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2:
                time = input.readInt64();
                clientId = String.valueOf(time);
                meta = new ChatMessageMeta(clientId);
                return true;
            case 3: text = input.readString(); return true;
            case 4: chatId = new ChatId(input.readString()); return true;
            case 5: recipient = new ChatId(input.readString()); return true;
            case 6: status = input.readInt32(); return true;
            case 7: kind = input.readInt32(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ChatMessage{");
        content.append("time=").append(String.valueOf(time));
        content.append(", text=").append(String.valueOf(text));
        content.append(", chatId=").append(String.valueOf(chatId));
        content.append(", recipient=").append(String.valueOf(recipient));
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
        output.writeInt64(2, time);
        if (text != null) output.writeString(3, text);
        if (chatId != null) output.writeString(4, chatId.value);
        if (recipient != null) output.writeString(5, recipient.value);
        output.writeInt32(6, status);
        output.writeInt32(7, kind);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
