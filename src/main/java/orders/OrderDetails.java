package orders;

/**
 * The order a wallet payment is for, with the comment shown on its payment page.
 */
public final class OrderDetails {
    public final String comment;

    public OrderDetails(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }
}
