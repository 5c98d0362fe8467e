package app.model2;

import payments.Address2;

/**
 * The address a form shows and edits.
 */
public class AddressForm {
    public Address2 address;
}
