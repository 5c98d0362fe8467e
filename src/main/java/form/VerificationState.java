package form;

import app.model2.VerificationError;
import payments.ContactType;

/**
 * Why a contact verification failed, and whether the contact was a phone or an e-mail.
 */
public final class VerificationState {
    public final VerificationError error;
    public final ContactType contactType;

    public VerificationState(VerificationError error, ContactType contactType) {
        this.error = error;
        this.contactType = contactType;
    }
}
