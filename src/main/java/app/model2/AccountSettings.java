package app.model2;

import java.util.ArrayList;

/**
 * The driver's account settings as the server keeps them. Screens edit a copy and send it back as
 * a request, so the session's current settings stay as they were until the update succeeds.
 */
public class AccountSettings {
    public boolean enabled;
    /** The profile can't be edited from the app. */
    public boolean readOnly;
    public boolean helpHidden;
    public String emergencyPhone;
    /** Preorders are still offered while the driver is offline. */
    public boolean preordersWhenOffline;
    /** The driver is marked available for orders (the status notification keeps waiting for orders while offline). */
    public boolean available;
    /** The ids of the channels the driver takes orders from. */
    public ArrayList channelIds;
    /** Registration: the company the driver works for, the driver's licence and permit numbers, the vehicle. */
    public String companyCode;
    public String licenseNumber;
    public String permitNumber;
    public app.model.VehicleInfo vehicle;

    public AccountSettings copy() {
        return copyInto(new AccountSettings());
    }

    /** The settings as an update request to send. */
    public payments.AccountRequest toRequest() {
        return copyInto(new payments.AccountRequest());
    }

    protected final <T extends AccountSettings> T copyInto(T target) {
        target.enabled = enabled;
        target.readOnly = readOnly;
        target.helpHidden = helpHidden;
        target.emergencyPhone = emergencyPhone;
        target.preordersWhenOffline = preordersWhenOffline;
        target.available = available;
        target.channelIds = channelIds == null ? null : new ArrayList(channelIds);
        target.companyCode = companyCode;
        target.licenseNumber = licenseNumber;
        target.permitNumber = permitNumber;
        target.vehicle = vehicle == null ? null : vehicle.copy();
        return target;
    }
}
