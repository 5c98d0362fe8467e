package payments;

/**
 * The details of a mobile money payment account, with the provider it is held at.
 */
public final class MobileMoneyAccountData extends AccountData {
    public MobileMoneyProvider provider;
}
