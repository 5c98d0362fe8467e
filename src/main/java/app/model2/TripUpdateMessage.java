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
 * A change of the driver's trip on the server (id 963); the session passes it on to the trip-update
 * subscribers: the order, the status it reached and when (epoch milliseconds), the pickup and
 * drop-off (addresses and points), the rider and the fare (minor units) with its currency, and when
 * a preorder is due (null for a ride to drive now); a metered ride's tariff (minimum, start charge,
 * rates per kilometre and per hour) and the time its taximeter has counted (milliseconds); the
 * rider's phone and notes, the reasons the driver may cancel it for and the fee a cancellation
 * costs now (null: none), the time under which a leg of it counts as short (0: none), its partner's
 * page, the distance its taximeter has counted (metres) and the order linked to it (its id, rider,
 * phone, page, status and cancellation fee; null id: none); the ways the ride may be paid, whether
 * the driver may adjust its cost (CostAdjustment, by name), when the driver takes its payment by
 * hand (ManualPaymentMode) and the payments made for it (each "METHOD STATUS AMOUNT":
 * model.PaymentMethod, payments.PaymentStatus, minor units). The field tags are this project's.
 */
public final class TripUpdateMessage implements Message {
    public static final int ID = 963;

    public ChatId orderId;
    public OrderStatus status;
    public long time;
    public String pickup;
    public String dropoff;
    public String rider;
    public Long price;
    public CurrencyCode currency;
    public double pickupLatitude;
    public double pickupLongitude;
    public double dropoffLatitude;
    public double dropoffLongitude;
    public Long scheduledAt;
    public Long tariffBase;
    public long tariffStart;
    public long perKilometer;
    public long perHour;
    public long meteredMillis;
    public String riderPhone;
    public String notes;
    public final java.util.List<ChannelItem> cancelReasons = new java.util.ArrayList<>();
    public Long cancelFee;
    public long shortTripMillis;
    public String page;
    public double meteredMeters;
    public ChatId linkedId;
    public String linkedRider;
    public String linkedPhone;
    public String linkedPage;
    public OrderStatus linkedStatus;
    public Long linkedCancelFee;
    public final java.util.List<String> paymentMethods = new java.util.ArrayList<>();
    public String costAdjustment;
    public String manualPaymentMode;
    public final java.util.List<String> payments = new java.util.ArrayList<>();

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: orderId = new ChatId(input.readString()); return true;
            case 3: int ordinal = input.readInt32(); status = ordinal >= 0 && ordinal < OrderStatus.values().length ? OrderStatus.values()[ordinal] : null; return true;
            case 4: time = input.readInt64(); return true;
            case 5: pickup = input.readString(); return true;
            case 6: dropoff = input.readString(); return true;
            case 7: rider = input.readString(); return true;
            case 8: price = input.readInt64(); return true;
            case 9: currency = CurrencyCode.valueOf(input.readString()); return true;
            case 10: pickupLatitude = Double.longBitsToDouble(input.readInt64()); return true;
            case 11: pickupLongitude = Double.longBitsToDouble(input.readInt64()); return true;
            case 12: dropoffLatitude = Double.longBitsToDouble(input.readInt64()); return true;
            case 13: dropoffLongitude = Double.longBitsToDouble(input.readInt64()); return true;
            case 14: scheduledAt = input.readInt64(); return true;
            case 15: tariffBase = input.readInt64(); return true;
            case 16: tariffStart = input.readInt64(); return true;
            case 17: perKilometer = input.readInt64(); return true;
            case 18: perHour = input.readInt64(); return true;
            case 19: meteredMillis = input.readInt64(); return true;
            case 20: riderPhone = input.readString(); return true;
            case 21: notes = input.readString(); return true;
            case 22: cancelReasons.add(ChannelItem.valueOf(input.readString())); return true;
            case 23: cancelFee = input.readInt64(); return true;
            case 24: shortTripMillis = input.readInt64(); return true;
            case 25: page = input.readString(); return true;
            case 26: meteredMeters = Double.longBitsToDouble(input.readInt64()); return true;
            case 27: linkedId = new ChatId(input.readString()); return true;
            case 28: linkedRider = input.readString(); return true;
            case 29: linkedPhone = input.readString(); return true;
            case 30: linkedPage = input.readString(); return true;
            case 32: linkedCancelFee = input.readInt64(); return true;
            case 31: int linked = input.readInt32(); linkedStatus = linked >= 0 && linked < OrderStatus.values().length ? OrderStatus.values()[linked] : null; return true;
            case 41: paymentMethods.add(input.readString()); return true;
            case 42: costAdjustment = input.readString(); return true;
            case 43: manualPaymentMode = input.readString(); return true;
            case 44: payments.add(input.readString()); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("TripUpdateMessage{orderId=").append(String.valueOf(orderId)).append(", status=").append(String.valueOf(status))
                .append(", price=").append(String.valueOf(price)).append("}");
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
        if (status != null) output.writeEnum(3, status.ordinal());
        output.writeInt64(4, time);
        if (pickup != null) output.writeString(5, pickup);
        if (dropoff != null) output.writeString(6, dropoff);
        if (rider != null) output.writeString(7, rider);
        if (price != null) output.writeInt64(8, price);
        if (currency != null) output.writeString(9, currency.name());
        output.writeInt64(10, Double.doubleToLongBits(pickupLatitude));
        output.writeInt64(11, Double.doubleToLongBits(pickupLongitude));
        output.writeInt64(12, Double.doubleToLongBits(dropoffLatitude));
        output.writeInt64(13, Double.doubleToLongBits(dropoffLongitude));
        if (scheduledAt != null) output.writeInt64(14, scheduledAt);
        if (tariffBase != null) {
            output.writeInt64(15, tariffBase);
            output.writeInt64(16, tariffStart);
            output.writeInt64(17, perKilometer);
            output.writeInt64(18, perHour);
            output.writeInt64(19, meteredMillis);
            output.writeInt64(26, Double.doubleToLongBits(meteredMeters));
        }
        if (riderPhone != null) output.writeString(20, riderPhone);
        if (notes != null) output.writeString(21, notes);
        for (ChannelItem reason : cancelReasons) output.writeString(22, reason.name());
        if (cancelFee != null) output.writeInt64(23, cancelFee);
        output.writeInt64(24, shortTripMillis);
        if (page != null) output.writeString(25, page);
        if (linkedId != null) output.writeString(27, linkedId.value);
        if (linkedRider != null) output.writeString(28, linkedRider);
        if (linkedPhone != null) output.writeString(29, linkedPhone);
        if (linkedPage != null) output.writeString(30, linkedPage);
        if (linkedStatus != null) output.writeEnum(31, linkedStatus.ordinal());
        if (linkedCancelFee != null) output.writeInt64(32, linkedCancelFee);
        for (String method : paymentMethods) output.writeString(41, method);
        if (costAdjustment != null) output.writeString(42, costAdjustment);
        if (manualPaymentMode != null) output.writeString(43, manualPaymentMode);
        for (String payment : payments) output.writeString(44, payment);
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
