package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import payments.ChatId;
import payments.CurrencyCode;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * An order offered to the driver (id 918); the session passes it on, wrapped in a MessageEvent, to
 * the instant-offer subscribers: the order, the accept window (epoch milliseconds), the pickup (its
 * address and point), the drop-off, the rider, the price (minor units) with its currency, the ETA
 * (seconds) and distance (metres) to the pickup, when a preorder is due, whether the server took
 * the offer back and whether another driver took its order. The field tags are this project's.
 */
public final class OfferMessage implements Message {
    public static final int ID = 918;

    public ChatId orderId;
    public long createdAt;
    public long expiresAt;
    public String pickup;
    public double pickupLatitude;
    public double pickupLongitude;
    public String dropoff;
    public String rider;
    public Long price;
    public CurrencyCode currency;
    public Long eta;
    public Long distance;
    /** When a preorder is due; null for an order to drive now. */
    public Long scheduledAt;
    /** The server took the offer back (it expired or went to another driver). */
    public boolean withdrawn;
    /** Another driver took the order while it was offered: it can no longer be accepted. */
    public boolean taken;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: orderId = new ChatId(input.readString()); return true;
            case 3: createdAt = input.readInt64(); return true;
            case 4: expiresAt = input.readInt64(); return true;
            case 5: pickup = input.readString(); return true;
            case 6: pickupLatitude = Double.longBitsToDouble(input.readInt64()); return true;
            case 7: pickupLongitude = Double.longBitsToDouble(input.readInt64()); return true;
            case 8: dropoff = input.readString(); return true;
            case 9: rider = input.readString(); return true;
            case 10: price = input.readInt64(); return true;
            case 11: currency = currencyOf(input.readString()); return true;
            case 12: eta = input.readInt64(); return true;
            case 13: distance = input.readInt64(); return true;
            case 14: scheduledAt = input.readInt64(); return true;
            case 15: withdrawn = input.readBool(); return true;
            case 16: taken = input.readBool(); return true;
            default:
                return false;
        }
    }

    /** The currency for a code, or null when this build does not know the code. */
    private static CurrencyCode currencyOf(String code) {
        try {
            return CurrencyCode.valueOf(code);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("OfferMessage{orderId=").append(String.valueOf(orderId)).append(", expiresAt=").append(String.valueOf(expiresAt))
                .append(", price=").append(String.valueOf(price)).append(", withdrawn=").append(String.valueOf(withdrawn)).append("}");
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
        output.writeInt64(3, createdAt);
        output.writeInt64(4, expiresAt);
        if (pickup != null) output.writeString(5, pickup);
        output.writeInt64(6, Double.doubleToLongBits(pickupLatitude));
        output.writeInt64(7, Double.doubleToLongBits(pickupLongitude));
        if (dropoff != null) output.writeString(8, dropoff);
        if (rider != null) output.writeString(9, rider);
        if (price != null) output.writeInt64(10, price);
        if (currency != null) output.writeString(11, currency.name());
        if (eta != null) output.writeInt64(12, eta);
        if (distance != null) output.writeInt64(13, distance);
        if (scheduledAt != null) output.writeInt64(14, scheduledAt);
        if (withdrawn) output.writeBool(15, true);
        if (taken) output.writeBool(16, true);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
