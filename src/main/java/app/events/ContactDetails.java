/*
 * Holds an email plus a phone number split into a code and a number, each as a final string.
 */
package app.events;

public final class ContactDetails {
    public final String email;
    public final String phoneCode;
    public final String phoneNumber;

    public ContactDetails(String email, String phoneCode, String phoneNumber) {
        this.email = email;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
    }
}
