package app.model2;

import payments.ChatId;

/**
 * A driver a recipient search found: its id and name, its phone number and its other contact (the
 * vehicle number a search by vehicle matches).
 */
public final class ContactInfo {
    public ChatId id;
    public String name;
    public String phoneNumber;
    public String otherContact;
}
