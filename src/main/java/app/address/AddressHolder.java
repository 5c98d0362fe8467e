package app.address;

import payments.Address2;

/**
 * Holds the last address found.
 */
public final class AddressHolder {
    public Address2 address;
}
