package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The connection mode the server sets for an order (id 610).
 */
public final class OrderModeMessage implements Message {
    public static final int ID = 610;

    /** The order the mode is for; the session applies it only for its pickup order. */
    public payments.ChatId orderId;
    public DriverStatus mode;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: orderId = new payments.ChatId(input.readString()); return true;
            case 3: mode = enumAt(DriverStatus.values(), input.readInt32()); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("OrderModeMessage{");
        content.append("orderId=").append(String.valueOf(orderId));
        content.append(", mode=").append(String.valueOf(mode));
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
        if (orderId != null) output.writeString(2, orderId.value);
        if (mode != null) output.writeEnum(3, mode.ordinal());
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
