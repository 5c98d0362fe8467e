/*
 * Carries a position query and its answer in one message type: readField rebuilds the position
 * from two raw double bit patterns and reads the currency code and address as strings, while
 * writeTo sends only the fields that are set, so the same class serves both directions.
 */
package payments;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * Asks the server for the address of a position, with the currency the driver works in; the
 * server answers under the same id with the address as one line.
 */
public final class PositionRequest implements Message {
    public static final int ID = 9108;
    public RoutePoint position;
    public String currencyCode;
    /** The address of the position, in the answer. */
    public String address;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            // Each coordinate tag builds a new RoutePoint that keeps the other coordinate already
            // read, or 0 if none; for example, tag 2 with 52.5 on an empty message gives (52.5,
            // 0), and a following tag 3 with 13.4 gives (52.5, 13.4).
            case 2: position = new RoutePoint(Double.longBitsToDouble(input.readInt64()), position == null ? 0 : position.longitude); return true;
            case 3: position = new RoutePoint(position == null ? 0 : position.latitude, Double.longBitsToDouble(input.readInt64())); return true;
            case 4: currencyCode = input.readString(); return true;
            case 5: address = input.readString(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("PositionRequest{position=").append(String.valueOf(position))
                .append(", currencyCode=").append(String.valueOf(currencyCode))
                .append(", address=").append(String.valueOf(address)).append("}");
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
        // Both coordinates go out together as raw IEEE bit patterns, which readField turns back
        // with Double.longBitsToDouble, so the values arrive exact.
        if (position != null) { output.writeInt64(2, Double.doubleToLongBits(position.latitude)); output.writeInt64(3, Double.doubleToLongBits(position.longitude)); }
        if (currencyCode != null) output.writeString(4, currencyCode);
        if (address != null) output.writeString(5, address);
    }
}
