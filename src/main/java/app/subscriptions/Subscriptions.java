package app.subscriptions;

import app.logging.LogConfig;
import java.io.IOException;
import java.util.ArrayList;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The driver's level programme as the server sends it (id 9802):
 * the levels (app.stats.ItemValue), the current one and
 * until when it holds (0: it does not lapse), since when it counts, and the driver's figures the
 * levels are judged by. The session's data store keeps the latest, which the driver's messaging
 * service gives the levels screen and the side menu shows the level of.
 */
public final class Subscriptions extends app.stats.ViewPayload implements Message {
    public static final int ID = 9802;

    public long validUntil;

    public Subscriptions() {
        levels = new ArrayList();
    }

    /** The place of the current level among the levels (the side menu names a level by it); null with none. */
    public Integer currentIndex() {
        for (int i = 0; currentLevel != null && i < levels.size(); i++) {
            if (((app.stats.ItemValue) levels.get(i)).level == currentLevel) {
                return i;
            }
        }
        return null;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: levels.add(input.readMessage(registry)); return true;
            case 3: currentLevel = input.readInt32(); return true;
            case 4: since = input.readInt64(); return true;
            case 5: validUntil = input.readInt64(); return true;
            case 6: rating = Float.intBitsToFloat(input.readInt32()); return true;
            case 7: tripCount = input.readInt32(); return true;
            case 8: activeMillis = input.readInt64(); return true;
            case 9: acceptance = Float.intBitsToFloat(input.readInt32()); return true;
            case 10: cancellation = Double.longBitsToDouble(input.readInt64()); return true;
            case 11: position = input.readInt32(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("Subscriptions{levels=").append(String.valueOf(levels.size()));
        content.append(", currentLevel=").append(String.valueOf(currentLevel));
        content.append(", validUntil=").append(String.valueOf(validUntil));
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
        for (Object level : levels) { output.writeMessage(2, simple, null, (Message) level); }
        if (currentLevel != null) output.writeInt32(3, currentLevel);
        output.writeInt64(4, since);
        output.writeInt64(5, validUntil);
        output.writeInt32(6, Float.floatToIntBits(rating));
        output.writeInt32(7, tripCount);
        output.writeInt64(8, activeMillis);
        output.writeInt32(9, Float.floatToIntBits(acceptance));
        output.writeInt64(10, Double.doubleToLongBits(cancellation));
        if (position != null) output.writeInt32(11, position);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
