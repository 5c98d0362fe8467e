/*
 * Carries the driver's account settings as protocol message 408. readField fills one field per
 * incoming tag, writeTo emits the same fields under the same tags, and appendTo and toString give
 * a short log form. Tags 2 to 9 map to the inherited AccountSettings fields, 10 to 12 to this
 * class's own, 13 to 15 to the vehicle and 16 to the channel ids. Tags 11 and 16 repeat, one id
 * per occurrence, into lists created on first use.
 */
package payments;

import app.logging.LogConfig;
import app.model2.AccountSettings;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import protocol.Message;
import protocol.Reader;
import protocol.RegistryBase;
import text.TextBuilder;
import wire.Binder;

/**
 * The driver's account settings sent to the server as an update, and received back from it (id
 * 408) with the tariffs the driver works with and the driver's registered vehicle. The channel list
 * is filled by the app's own code, not read from the wire.
 */
public class AccountRequest extends AccountSettings implements Message {
    public static final int ID = 408;

    /** Fetch the account from the server even when a copy is at hand. */
    public boolean force;
    /** The ids (ChatId) of the tariffs the driver works with; null when none. */
    public List tariffIds;
    /** Whether the driver's account has been verified. */
    public boolean verified;

    /** A copy that can be edited and sent without changing this request. */
    @Override
    public AccountRequest copy() {
        // copyInto fills the inherited fields; the fields this class adds are copied here, with
        // tariffIds given a new list so edits to the copy's list do not reach this one.
        AccountRequest copy = copyInto(new AccountRequest());
        copy.force = force;
        copy.verified = verified;
        copy.tariffIds = tariffIds == null ? null : new ArrayList(tariffIds);
        return copy;
    }

    @Override
    public boolean readField(Reader input, RegistryBase registry, int tag) throws IOException {
        // Returns true when the tag was consumed and false for any tag not listed.
        switch (tag) {
            case 2: enabled = input.readBool(); return true;
            case 3: readOnly = input.readBool(); return true;
            case 4: helpHidden = input.readBool(); return true;
            case 5: emergencyPhone = input.readString(); return true;
            case 6: preordersWhenOffline = input.readBool(); return true;
            case 7: companyCode = input.readString(); return true;
            case 8: licenseNumber = input.readString(); return true;
            case 9: permitNumber = input.readString(); return true;
            case 10: force = input.readBool(); return true;
            // Each tag-11 field adds one id, so three of them give a list of three; with none the
            // list stays null, matching writeTo, which skips a null list.
            case 11:
                if (tariffIds == null) {
                    tariffIds = new ArrayList();
                }
                tariffIds.add(new ChatId(input.readString()));
                return true;
            case 12: verified = input.readBool(); return true;
            // vehicle() creates the VehicleInfo on the first vehicle tag, so a message without
            // tags 13 to 15 leaves vehicle null.
            case 13: vehicle().model = input.readString(); return true;
            case 14: vehicle().plateNumber = input.readString(); return true;
            // The type travels as its enum ordinal, so the order of VehicleType's constants must
            // match on both sides; an ordinal outside the enum throws.
            case 15: vehicle().type = app.model2.VehicleType.values()[input.readInt32()]; return true;
            case 16:
                if (channelIds == null) {
                    channelIds = new ArrayList();
                }
                channelIds.add(new ChatId(input.readString()));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder content, LogConfig config) {
        // The log form prints only enabled, readOnly, force and tariffIds.
        content.append("AccountRequest{enabled=").append(String.valueOf(enabled));
        content.append(", readOnly=").append(String.valueOf(readOnly));
        content.append(", force=").append(String.valueOf(force));
        content.append(", tariffIds=").append(String.valueOf(tariffIds));
        content.append("}");
    }

    @Override
    public boolean isInitialized() {
        // No field is required, so the message always counts as complete.
        return true;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeTo(Binder output, boolean simple, Class clazz) throws IOException {
        output.writeHeader(1, ID);
        // False booleans and null strings are not written, so a reader keeps its defaults; with
        // force false and verified true only tag 12 of the two appears.
        if (enabled) output.writeBool(2, true);
        if (readOnly) output.writeBool(3, true);
        if (helpHidden) output.writeBool(4, true);
        if (emergencyPhone != null) output.writeString(5, emergencyPhone);
        if (preordersWhenOffline) output.writeBool(6, true);
        if (companyCode != null) output.writeString(7, companyCode);
        if (licenseNumber != null) output.writeString(8, licenseNumber);
        if (permitNumber != null) output.writeString(9, permitNumber);
        if (force) output.writeBool(10, true);
        if (tariffIds != null) {
            for (Object id : tariffIds) {
                // Every element must be a ChatId, or the cast throws while writing.
                output.writeString(11, ((ChatId) id).value);
            }
        }
        if (verified) output.writeBool(12, true);
        // Vehicle fields are written only when a vehicle exists, which keeps a round trip from
        // creating an empty one.
        if (vehicle != null) {
            if (vehicle.model != null) output.writeString(13, vehicle.model);
            if (vehicle.plateNumber != null) output.writeString(14, vehicle.plateNumber);
            if (vehicle.type != null) output.writeInt32(15, vehicle.type.ordinal());
        }
        if (channelIds != null) {
            for (Object id : channelIds) {
                output.writeString(16, ((ChatId) id).value);
            }
        }
    }

    private app.model.VehicleInfo vehicle() {
        if (vehicle == null) vehicle = new app.model.VehicleInfo();
        return vehicle;
    }

    @Override
    public String toString() {
        TextBuilder content = new TextBuilder();
        // toString uses the default log config, so it gives the same short form.
        appendTo(content, LogConfig.DEFAULT);
        return content.toString();
    }
}
