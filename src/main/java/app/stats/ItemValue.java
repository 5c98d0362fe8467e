package app.stats;

import app.logging.LogConfig;
import app.model2.RouteParams;
import java.io.IOException;
import payments.LocationRequest;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * One level of the driver's level programme: its number, the rating it needs, its bonus and the
 * trips the bonus takes, its fee and the tariffs it gives; what else it requires (the acceptance
 * rate, the most cancellations, the active time and the trips; a negative one is not required).
 * The server sends each in the driver's level programme (id 9803; bonus and tariffs are not sent).
 * It is the value holder the levels screen reads the level's number from (SwitchMapper 28).
 */
public final class ItemValue extends holder.ValueHolder implements Message {
    public static final int ID = 9803;

    public int level;
    public double requiredRating;
    public float requiredAcceptance;
    public double maxCancellation;
    public int requiredActiveTime;
    public int requiredTrips;
    public LocationRequest bonus;
    public long bonusTrips;
    public int fee;
    public RouteParams primaryTariff;
    public RouteParams secondaryTariff;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: level = input.readInt32(); value = level; return true;
            case 3: requiredRating = Double.longBitsToDouble(input.readInt64()); return true;
            case 4: requiredAcceptance = Float.intBitsToFloat(input.readInt32()); return true;
            case 5: maxCancellation = Double.longBitsToDouble(input.readInt64()); return true;
            case 6: requiredActiveTime = input.readInt32(); return true;
            case 7: requiredTrips = input.readInt32(); return true;
            case 8: fee = input.readInt32(); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ItemValue{level=").append(String.valueOf(level)).append("}");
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
        output.writeInt32(2, level);
        output.writeInt64(3, Double.doubleToLongBits(requiredRating));
        output.writeInt32(4, Float.floatToIntBits(requiredAcceptance));
        output.writeInt64(5, Double.doubleToLongBits(maxCancellation));
        output.writeInt32(6, requiredActiveTime);
        output.writeInt32(7, requiredTrips);
        output.writeInt32(8, fee);
    }
}
