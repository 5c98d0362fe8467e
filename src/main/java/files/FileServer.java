package files;

import app.model2.ContactVerificationRequest;
import app.wiring2.ServiceComponent;
import contact.Contact;

/**
 * The profile screens' server calls.
 */
public final class FileServer {
    public final ServiceComponent services;

    public FileServer(ServiceComponent services) {
        this.services = services;
    }

    /** Sends the contact for verification; the Observable gives the server's answer. */
    public reactive.Observable verifyContact(Contact contact, String reason) {
        return new reactive.Observable(services.api.verifyContact(new ContactVerificationRequest(contact, reason)).toObservable());
    }
}
