package model;

import app.logging.LogConfig;
import app.model2.DriverStatus;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Asks the server to set the driver's status; the server answers with the status it set (the
 * same message), or refuses with the driver's block (app.payments.CancellationInfo). Its id and
 * tag are this project's.
 */
public final class StatusRequest implements Message {
    public static final int ID = 9401;
    public DriverStatus status;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        if (tag == 2) {
            int ordinal = input.readInt32();
            status = ordinal >= 0 && ordinal < DriverStatus.values().length ? DriverStatus.values()[ordinal] : null;
            return true;
        }
        return false;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("StatusRequest{status=").append(String.valueOf(status)).append("}");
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
        if (status != null) output.writeEnum(2, status.ordinal());
    }

    @Override
    public String toString() {
        return "StatusRequest{status=" + status + "}";
    }
}
