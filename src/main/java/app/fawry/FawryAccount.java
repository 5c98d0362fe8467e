package app.fawry;

/**
 * A Fawry top-up, by the reference number the driver pays at Fawry.
 */
public final class FawryAccount {
    public final String reference;

    public FawryAccount(String reference) {
        this.reference = reference;
    }
}
