package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Data the server keeps for the driver's session (id 31): an order and the point it is bound to; the
 * session passes them on as a SessionHolder.
 */
public final class SessionDataMessage implements Message {
    public static final int ID = 31;

    /** The order the session data is about. */
    public payments.ChatId data;
    /** The point the order is bound to; null when the server sent none. */
    public LatLng2 extra;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: data = new payments.ChatId(input.readString()); return true;
            case 3: extra = new LatLng2(Double.longBitsToDouble(input.readInt64()), extra == null ? 0 : extra.longitude, -1f, extra == null ? 0L : extra.time, 0L); return true;
            case 4: extra = new LatLng2(extra == null ? 0 : extra.latitude, Double.longBitsToDouble(input.readInt64()), -1f, extra == null ? 0L : extra.time, 0L); return true;
            case 5: extra = new LatLng2(extra == null ? 0 : extra.latitude, extra == null ? 0 : extra.longitude, -1f, input.readInt64(), 0L); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("SessionDataMessage{");
        content.append("data=").append(String.valueOf(data));
        content.append(", extra=").append(String.valueOf(extra));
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
        if (data != null) output.writeString(2, data.value);
        if (extra != null) {
            output.writeInt64(3, Double.doubleToLongBits(extra.latitude));
            output.writeInt64(4, Double.doubleToLongBits(extra.longitude));
            output.writeInt64(5, extra.time);
        }
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
