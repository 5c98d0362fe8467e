/*
 * Decodes and encodes the driver's settings message one field at a time into a single
 * order.DriverSettings, which is created when the first known field arrives. Each tag sets one
 * property. Writing emits the same tags from the current settings object.
 */
package app.model2;

import app.logging.LogConfig;
import java.io.IOException;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The driver's settings as the server sends them (id 173): the currency the driver is paid in,
 * whether the driver takes cash, and the working radius with its bounds. The app sends it back to
 * change the working radius.
 */
public final class DriverSettingsMessage implements Message {
    public static final int ID = 173;

    public order.DriverSettings settings;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            case 2: {
                // The currency is a constructor argument, so tag 2 builds a new settings object.
                // Any cash flag already read from tag 3 is saved here and restored on the new
                // object.
                boolean cash = settings != null && settings.cashPaymentEnabled;
                // An ordinal outside the CurrencyCode constants, such as -1 or one past the last
                // constant, leaves the currency null.
                settings = new order.DriverSettings(enumAt(payments.CurrencyCode.values(), input.readInt32()));
                settings.cashPaymentEnabled = cash;
                return true;
            }
            case 3:
                // If tag 3 arrives before tag 2, the settings object starts with a null currency.
                // A later tag 2 then replaces it.
                if (settings == null) settings = new order.DriverSettings(null);
                settings.cashPaymentEnabled = input.readBool();
                return true;
            case 4:
                // Each radius tag creates the settings object through settings() when it is still
                // null.
                settings().workingRadius = input.readInt64();
                return true;
            case 5:
                settings().minWorkingRadius = input.readInt64();
                return true;
            case 6:
                settings().maxWorkingRadius = input.readInt64();
                return true;
            // Returning false marks the tag as unread, leaving it to the caller.
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("DriverSettingsMessage{");
        // The log line shows only the currency and the cash flag, not the radius values.
        content.append("settings=").append(settings == null ? "null" : String.valueOf(settings.currency));
        if (settings != null) content.append(", cashPaymentEnabled=").append(String.valueOf(settings.cashPaymentEnabled));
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
        // The currency and working radius are written only when non-null. The cash flag and the
        // radius bounds are written whenever settings exist.
        if (settings != null && settings.currency != null) output.writeEnum(2, settings.currency.ordinal());
        if (settings != null) output.writeBool(3, settings.cashPaymentEnabled);
        if (settings != null && settings.workingRadius != null) output.writeInt64(4, settings.workingRadius);
        if (settings != null) output.writeInt64(5, settings.minWorkingRadius);
        if (settings != null) output.writeInt64(6, settings.maxWorkingRadius);
    }

    private order.DriverSettings settings() {
        // Created with a null currency, for fields that arrive before tag 2.
        if (settings == null) settings = new order.DriverSettings(null);
        return settings;
    }

    /** The constant at the ordinal read from the wire; an ordinal this build does not know reads as null. */
    private static <E> E enumAt(E[] values, int ordinal) {
        // For example, with two constants, an ordinal of 1 gives the second one and an ordinal of
        // 2 gives null.
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
