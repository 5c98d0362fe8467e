package credit;

/**
 * A credit option the driver picks from a list: its label and the amount of credit it adds.
 */
public final class CreditEntry {
    public final String label;
    public final payments.LocationRequest amount;

    public CreditEntry(String label, payments.LocationRequest amount) {
        this.label = label;
        this.amount = amount;
    }
}
