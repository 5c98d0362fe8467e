package contact;

import payments.ContactType;

/**
 * A contact as the user entered it: its type and its value (a phone number in E.164 form or an
 * e-mail address). Either may be null when nothing valid was entered.
 */
public final class Contact implements data.Entry {
    public final ContactType type;
    public final String value;

    public Contact(ContactType type, String value) {
        this.type = type;
        this.value = value;
    }
}
