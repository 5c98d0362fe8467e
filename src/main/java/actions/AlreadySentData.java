package actions;

import payments.ContactType;

/**
 * What the code screen shows when the server says the code was sent before: the kind of contact,
 * the channel code it went by, and what the server told of the earlier send.
 */
public final class AlreadySentData {
    public final ContactType contactType;
    public final int deliveryChannel;
    public final Object alreadySentInfo;

    public AlreadySentData(ContactType contactType, int deliveryChannel, Object alreadySentInfo) {
        this.contactType = contactType;
        this.deliveryChannel = deliveryChannel;
        this.alreadySentInfo = alreadySentInfo;
    }
}
