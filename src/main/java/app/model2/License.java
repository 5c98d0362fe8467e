package app.model2;

/**
 * The driver's licence record kept in the session: licence number, the driver's name and photo,
 * and whether the licence is active. Edits are made on a copy, and two records with the same
 * text are the same.
 */
public final class License {
    public String licenseNumber;
    public String fullName;
    public String imageData;
    public String code;
    public String driverId;
    public String driverFullName;
    /** The driver's own chat id: recipient searches leave the driver out. */
    public payments.ChatId chatId;
    public boolean active;
    public String terms;
    /** The driver's vehicle, saved together with the licence. */
    public app.model.VehicleInfo vehicleInfo;
    /** The accounts the licence is registered with, and the current one. */
    public AccountList accountInfo;
    /** The driver's rating the side menu shows beside the profile entry (0 or less: none). */
    public Float settings;
    /** The driver's card; a transfer to it names its code. */
    public Card card;

    public final License copy() {
        License copy = new License();
        copy.licenseNumber = this.licenseNumber;
        copy.fullName = this.fullName;
        copy.imageData = this.imageData;
        copy.code = this.code;
        copy.driverId = this.driverId;
        copy.driverFullName = this.driverFullName;
        copy.chatId = this.chatId;
        copy.active = this.active;
        copy.terms = this.terms;
        copy.vehicleInfo = this.vehicleInfo == null ? null : this.vehicleInfo.copy();
        copy.accountInfo = this.accountInfo;
        copy.settings = this.settings;
        copy.card = this.card;
        return copy;
    }

    public static final class Card {
        public String code;
    }

    @Override
    public String toString() {
        return "License(licenseNumber=" + licenseNumber + ", fullName=" + fullName
                + ", imageData=" + imageData + ", code=" + code + ", driverId=" + driverId
                + ", driverFullName=" + driverFullName + ", active=" + active + ", vehicleInfo=" + vehicleInfo + ")";
    }
}
