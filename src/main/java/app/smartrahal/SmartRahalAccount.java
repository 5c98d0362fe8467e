package app.smartrahal;

/**
 * A SmartRahal top-up, by the reference number the driver pays with.
 */
public final class SmartRahalAccount {
    public final String reference;

    public SmartRahalAccount(String reference) {
        this.reference = reference;
    }
}
