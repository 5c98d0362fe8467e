package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * One of the driver's recent jobs as the server lists it: the order's id, when it was done, and
 * the trip as it ended (pickup, drop-off, rider, fare). The id and field tags are this project's.
 */
public final class JobInfo implements Message {
    public static final int ID = 9105;
    public payments.ChatId id;
    public long time;
    public TripUpdateMessage trip;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: id = new payments.ChatId(input.readString()); return true;
            case 3: time = input.readInt64(); return true;
            case 4: trip = input.readMessage(registry); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("JobInfo{id=").append(String.valueOf(id)).append(", time=").append(String.valueOf(time)).append("}");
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
        if (id != null) output.writeString(2, id.value);
        output.writeInt64(3, time);
        if (trip != null) output.writeMessage(4, simple, null, trip);
    }
}
