/*
 * Decodes and encodes message 144 into one License object. readField sends each tag to a licence,
 * vehicle or account field, and the License, its VehicleInfo and its AccountList are created only
 * when first needed, through license(), vehicle() and account(). writeTo walks the same objects
 * back out under the same tags and skips any part that is null. The extra string is kept beside
 * the licence under tag 8.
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
 * The driver's licence and vehicle as the server sends them (id 144), with an optional extra the
 * session passes on to its subscribers.
 */
public final class VehicleSettingsMessage implements Message {
    public static final int ID = 144;
    /**
     * This stays null until a licence, vehicle or account tag is read.
     */
    public License settings;
    public String extra;

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        switch (tag) {
            // Each case goes through license() or vehicle(), so the tags may arrive in any order
            // and still land on one shared object.
            case 2: license().licenseNumber = input.readString(); return true;
            case 3: license().fullName = input.readString(); return true;
            case 4: license().active = input.readBool(); return true;
            case 5: vehicle().model = input.readString(); return true;
            case 6: vehicle().plateNumber = input.readString(); return true;
            // The type comes as an ordinal, and an ordinal this build does not know gives null
            // instead of failing.
            case 7: vehicle().type = enumAt(VehicleType.values(), input.readInt32()); return true;
            case 8: extra = input.readString(); return true;
            case 9: vehicle().color = input.readString(); return true;
            case 10: vehicle().year = input.readInt32(); return true;
            case 11: vehicle().passengerNumber = input.readInt32(); return true;
            case 12: license().chatId = new payments.ChatId(input.readString()); return true;
            // Tag 13 carries a float's bit pattern in an int32, so intBitsToFloat restores exactly
            // the value writeTo encoded with floatToIntBits.
            case 13: license().settings = Float.intBitsToFloat(input.readInt32()); return true;
            // Tags 14 and 15 each carry one half of the current account, and account() merges that
            // half with the half already read.
            case 14: account(input.readString(), null); return true;
            case 15: account(null, input.readString()); return true;
            default:
                return false;
        }
    }

    private License license() {
        if (settings == null) settings = new License();
        return settings;
    }

    /** The account the licence works for now (its id, then its name), the one in its account list. */
    private void account(String id, String name) {
        // license() must be called first because settings may still be null, and that call also
        // makes the settings reads below non-null.
        Account current = license().accountInfo == null ? null : settings.accountInfo.current;
        // The list is rebuilt on each call. For example, tag 14 "a1" gives Account("a1", null),
        // and a later tag 15 "Main" gives a new list holding only Account("a1", "Main").
        settings.accountInfo = new AccountList();
        settings.accountInfo.current = new Account(id != null ? id : current == null ? null : current.id, name != null ? name : current == null ? null : current.name);
        settings.accountInfo.accounts.add(settings.accountInfo.current);
    }

    private app.model.VehicleInfo vehicle() {
        // Calling license() here creates settings when needed, before its vehicleInfo is set.
        if (license().vehicleInfo == null) settings.vehicleInfo = new app.model.VehicleInfo();
        return settings.vehicleInfo;
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        content.append("VehicleSettingsMessage{");
        content.append("settings=").append(String.valueOf(settings));
        content.append(", extra=").append(String.valueOf(extra));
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
        // With no settings the whole licence block is skipped, but extra below is still written.
        if (settings != null) {
            if (settings.licenseNumber != null) output.writeString(2, settings.licenseNumber);
            if (settings.fullName != null) output.writeString(3, settings.fullName);
            // The active flag has no null check, so it is written whenever settings exists.
            output.writeBool(4, settings.active);
            app.model.VehicleInfo vehicle = settings.vehicleInfo;
            if (vehicle != null && vehicle.model != null) output.writeString(5, vehicle.model);
            if (vehicle != null && vehicle.plateNumber != null) output.writeString(6, vehicle.plateNumber);
            // The ordinal written here is read back through enumAt.
            if (vehicle != null && vehicle.type != null) output.writeEnum(7, vehicle.type.ordinal());
            if (vehicle != null && vehicle.color != null) output.writeString(9, vehicle.color);
            if (vehicle != null && vehicle.year != null) output.writeInt32(10, vehicle.year);
            if (vehicle != null && vehicle.passengerNumber != null) output.writeInt32(11, vehicle.passengerNumber);
            if (settings.chatId != null) output.writeString(12, settings.chatId.value);
            if (settings.settings != null) output.writeInt32(13, Float.floatToIntBits(settings.settings));
            // Only the current account is written, as two separate tags, so a decoded message
            // holds a one-entry account list.
            if (settings.accountInfo != null && settings.accountInfo.current != null) {
                if (settings.accountInfo.current.id != null) output.writeString(14, settings.accountInfo.current.id);
                if (settings.accountInfo.current.name != null) output.writeString(15, settings.accountInfo.current.name);
            }
        }
        // Tag 8 is written after tags 9 to 15, and readField accepts this because it dispatches by
        // tag, not by position.
        if (extra != null) output.writeString(8, extra);
    }

    /** The constant at the ordinal read from the wire; an ordinal this build does not know reads as null. */
    private static <E> E enumAt(E[] values, int ordinal) {
        // For example, ordinal 4 against VehicleType's four constants gives null, and so does
        // ordinal -1.
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }

    @Override
    public String toString() {
        // This gives the same text appendTo writes, using the default log settings.
        TextBuilder content = new TextBuilder();
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
