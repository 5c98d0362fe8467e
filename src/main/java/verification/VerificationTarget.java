package verification;

import payments.ContactType;

/**
 * The contact a verification code goes to: its kind and its address (phone number or e-mail).
 */
public final class VerificationTarget {
    public final ContactType contactType;
    public final String address;

    public VerificationTarget(ContactType contactType, String address) {
        this.contactType = contactType;
        this.address = address;
    }
}
