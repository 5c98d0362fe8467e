package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import java.util.ArrayList;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The driver's profile as the session last received it (id 405), with its payout items (tag 21:
 * the wallet's payments, payments.Payment) and documents (tag 22). The list of tariffs is filled by
 * the session's own code, not read from the wire.
 */
public final class ProfileHolder implements Message {
    public static final int ID = 405;

    /**
     * The driver's payout items.
     */
    public final ArrayList items;
    /** The currency of the driver's wallet. */
    public payments.CurrencyCode currency;
    /** The channels the driver may take orders from (their ids, payments.ChatId). */
    public ArrayList channels;
    /** The driver has been through onboarding. */
    public boolean onboarded;
    /** The country and currency the driver works in, as text; they set the currency formatting. */
    public String countryCode;
    public String currencyCode;
    /** Registration needs a permit number, and the vehicle a plate number. */
    public boolean permitRequired;
    public boolean plateNumberRequired;
    public DriverType driverType;
    /** The documents the driver must provide (app.payments.DocumentItem, tag 22). */
    public java.util.List documents;

    /** The driver's tariffs (Tariff); null when the driver has none. */
    public java.util.List tariffs;
    /** Where the driver was last seen, and when (ms): fixes not newer than this are not posted. */
    public model.GeoLocation location;
    public long locationTimestamp;
    /** The features turned on for the driver (FeatureFlag). */
    public java.util.List flags;
    /** The unit system the driver's lists are shown in. */
    public app.model.DisplayFilter measurement;
    /** Registration needs the driver's photo. */
    public boolean imageRequired;
    /** The driver's profile has been verified; null when the server has not said. */
    public Boolean verified;
    /** The driver may transfer money from the wallet, and has Stripe payouts. */
    public boolean transferAllowed;
    public boolean stripeEnabled;
    /** The name of the company the driver works for. */
    public String companyName;

    public ProfileHolder(ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: countryCode = input.readString(); return true;
            case 3: currencyCode = input.readString(); return true;
            case 4: permitRequired = input.readBool(); return true;
            case 5: plateNumberRequired = input.readBool(); return true;
            case 6: onboarded = input.readBool(); return true;
            case 7: currency = enumAt(payments.CurrencyCode.values(), input.readInt32()); return true;
            case 8: driverType = enumAt(DriverType.values(), input.readInt32()); return true;
            case 9: locationTimestamp = input.readInt64(); return true;
            case 10: location = new model.GeoLocation(Double.longBitsToDouble(input.readInt64()), location == null ? 0 : location.longitude, location == null ? null : location.time); return true;
            case 11: location = new model.GeoLocation(location == null ? 0 : location.latitude, Double.longBitsToDouble(input.readInt64()), location == null ? null : location.time); return true;
            case 12: location = new model.GeoLocation(location == null ? 0 : location.latitude, location == null ? 0 : location.longitude, input.readInt64()); return true;
            case 15: imageRequired = input.readBool(); return true;
            case 16: verified = input.readBool(); return true;
            case 13: if (flags == null) { flags = new ArrayList(); } flags.add(enumAt(FeatureFlag.values(), input.readInt32())); return true;
            case 17: companyName = input.readString(); return true;
            case 18: transferAllowed = input.readBool(); return true;
            case 19: stripeEnabled = input.readBool(); return true;
            case 21: items.add(input.readMessage(registry)); return true;
            case 22: if (documents == null) { documents = new ArrayList(); } documents.add(input.readMessage(registry)); return true;
            case 14: measurement = enumAt(app.model.DisplayFilter.values(), input.readInt32()); return true;
            case 20: if (channels == null) { channels = new ArrayList(); } channels.add(new payments.ChatId(input.readString())); return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("ProfileHolder{");
        // The country, currency and location are the driver's own data: a redacting config hides them.
        if (!config.shouldRedact()) {
            content.append("countryCode=").append(String.valueOf(countryCode));
            content.append(", currencyCode=").append(String.valueOf(currencyCode));
            content.append(", location=").append(location == null ? "null" : location.latitude + "," + location.longitude);
            content.append(", ");
        }
        content.append("driverType=").append(String.valueOf(driverType));
        content.append(", flags=").append(String.valueOf(flags));
        content.append(", tariffs=").append(String.valueOf(tariffs));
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
        if (countryCode != null) output.writeString(2, countryCode);
        if (currencyCode != null) output.writeString(3, currencyCode);
        if (permitRequired) output.writeBool(4, true);
        if (plateNumberRequired) output.writeBool(5, true);
        if (onboarded) output.writeBool(6, true);
        if (currency != null) output.writeEnum(7, currency.ordinal());
        if (driverType != null) output.writeEnum(8, driverType.ordinal());
        if (locationTimestamp != 0) output.writeInt64(9, locationTimestamp);
        if (location != null) {
            output.writeInt64(10, Double.doubleToLongBits(location.latitude));
            output.writeInt64(11, Double.doubleToLongBits(location.longitude));
            if (location.time != null) output.writeInt64(12, location.time);
        }
        if (flags != null) {
            for (Object flag : flags) {
                output.writeEnum(13, ((Enum) flag).ordinal());
            }
        }
        if (measurement != null) output.writeEnum(14, measurement.ordinal());
        if (imageRequired) output.writeBool(15, true);
        if (verified != null) output.writeBool(16, verified);
        if (companyName != null) output.writeString(17, companyName);
        if (transferAllowed) output.writeBool(18, true);
        if (stripeEnabled) output.writeBool(19, true);
        for (Object item : items) {
            output.writeMessage(21, simple, null, (Message) item);
        }
        if (documents != null) {
            for (Object document : documents) {
                output.writeMessage(22, simple, null, (Message) document);
            }
        }
        if (channels != null) {
            for (Object channel : channels) {
                output.writeString(20, ((payments.ChatId) channel).value);
            }
        }
    }

    /** The constant at the ordinal read from the wire; an ordinal this build does not know reads as null. */
    private static <E> E enumAt(E[] values, int ordinal) {
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
