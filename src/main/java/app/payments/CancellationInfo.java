package app.payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Why and until when (ms) the driver is blocked from taking orders; the server refuses a change
 * of the driver's status with it. Its id and tags are this project's.
 */
public final class CancellationInfo implements Message {
    public static final int ID = 9402;
    public Long until;
    public CancellationReason reason;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: until = input.readInt64(); return true;
            case 3: reason = CancellationReason.valueOf(input.readString()); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("CancellationInfo{until=").append(String.valueOf(until)).append(", reason=").append(String.valueOf(reason)).append("}");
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
        if (until != null) output.writeInt64(2, until);
        if (reason != null) output.writeString(3, reason.name());
    }
}
