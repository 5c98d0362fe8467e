package domain;

/**
 * An amount to top the wallet up by, in hundredths of its currency.
 */
public final class TopUpAmount {
    public final long amount;
    public final String currency;

    public TopUpAmount(long amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
