package app.model2;

import contact.Contact;

/**
 * Asks the server to verify a changed contact of the driver (a phone or an e-mail) before the
 * profile is saved; reason says why ("change_number", "change_email").
 */
public final class ContactVerificationRequest {
    public final Contact contact;
    public final String reason;

    public ContactVerificationRequest(Contact contact, String reason) {
        this.contact = contact;
        this.reason = reason;
    }
}
