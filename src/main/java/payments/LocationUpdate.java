/*
 * Carries one GeoLocation as a wire message with id 9102. writeTo sends latitude and longitude as
 * the raw bits of their doubles under tags 2 and 3, and the time under tag 4 when it is set.
 * readField reassembles them. Because each tag arrives on its own, readField builds a new location
 * from the value just read plus the fields that earlier tags set, so the tags may come in any
 * order.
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
 * One location fix of the driver, sent to the server while the session is connected.
 */
public final class LocationUpdate implements Message {
    public static final int ID = 9102;

    public model.GeoLocation location;

    public LocationUpdate() {
    }

    public LocationUpdate(model.GeoLocation location) {
        this.location = location;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            // A tag that arrives first fills the missing coordinate with 0 and the time with null;
            // for example, tag 2 alone yields the latitude read, longitude 0 and no time.
            case 2: location = new model.GeoLocation(Double.longBitsToDouble(input.readInt64()), location == null ? 0 : location.longitude, location == null ? null : location.time); return true;
            case 3: location = new model.GeoLocation(location == null ? 0 : location.latitude, Double.longBitsToDouble(input.readInt64()), location == null ? null : location.time); return true;
            case 4: location = new model.GeoLocation(location == null ? 0 : location.latitude, location == null ? 0 : location.longitude, input.readInt64()); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("LocationUpdate{");
        content.append("location=").append(String.valueOf(location));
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
        // Nothing but the header is written for a null location, so reading such a message back
        // leaves location null.
        if (location != null) { output.writeInt64(2, Double.doubleToLongBits(location.latitude)); output.writeInt64(3, Double.doubleToLongBits(location.longitude)); if (location.time != null) output.writeInt64(4, location.time); }
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
