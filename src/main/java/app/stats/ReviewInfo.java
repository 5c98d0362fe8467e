package app.stats;

/**
 * The person a transfer or a like goes to, as shown: name and phone (the place a list shows it
 * as: its id, its name, and its phone as the description).
 */
public class ReviewInfo extends app.places.PlaceItem {
    public String phone;

    public ReviewInfo(payments.ChatId chatId, String name, String phone) {
        super(chatId, name, phone);
        this.phone = phone;
    }
}
