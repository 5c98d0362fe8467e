package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * A notice the server sends the driver (id 200): its type and its text. The session hands a FARE
 * notice's payload to the fare subscribers; every other type goes to the registered handlers.
 */
public final class NotificationMessage implements Message {
    public static final int ID = 200;

    /** The notice types by wire ordinal; the session routes on FARE's ordinal (9). */
    public enum Type {
        INFO,
        WARNING,
        ORDER,
        OFFER,
        PAYMENT,
        ACCOUNT,
        DOCUMENTS,
        RATING,
        PROMO,
        FARE
    }

    public Type type;
    public String payload;
    /** When the server sent the notice (ms); null when it does not say. */
    public Long time;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: type = enumAt(Type.values(), input.readInt32()); return true;
            case 3: payload = input.readString(); return true;
            case 4: time = input.readInt64(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("NotificationMessage{");
        content.append("type=").append(String.valueOf(type));
        content.append(", payload=").append(String.valueOf(payload));
        content.append("}");
    }

    @Override
    public boolean isInitialized() {
        return type != null;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        if (type != null) output.writeEnum(2, type.ordinal());
        if (payload != null) output.writeString(3, payload);
        if (time != null) output.writeInt64(4, time);
    }

    /** The constant at the ordinal read from the wire; an ordinal this build does not know reads as null. */
    private static <E> E enumAt(E[] values, int ordinal) {
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
