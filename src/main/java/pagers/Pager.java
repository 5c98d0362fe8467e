package pagers;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat's pages: its details, with the payments made in it, and the pages loaded so far. The chat
 * is an order's: its status, cost, driver fee and how the customer may be contacted.
 */
public final class Pager {
    /** The payments of the chat's order; items is null until one is known. */
    public static final class Payments {
        public List<Object> items;
    }

    /** How the order's details are shown: showCustomerFee shows the fee charged to the customer. */
    public static final class Config {
        public boolean showCustomerFee;
    }

    /**
     * How the customer may be reached: active lets the driver call, queue is the number to call or
     * text, draining sends messages through the app's chat and paused by SMS.
     */
    public static final class Contact {
        public boolean active;
        public Object queue;
        public boolean draining;
        public boolean paused;
    }

    public static final class Details {
        public final Object id;
        public final Payments payments = new Payments();
        public final Config config = new Config();

        public Details(Object id) {
            this.id = id;
        }
    }

    public final List pages = new ArrayList();
    private final Details details;

    public Pager(Details details) {
        this.details = details;
    }

    public Details details() {
        return details;
    }

    public app.model2.OrderStatus status;
    public payments.LocationRequest cost;
    public payments.LocationRequest driverFee;
    public final Contact contact = new Contact();

    public app.model2.OrderStatus status() {
        return status;
    }

    /** The order's cost; null when not known. */
    public payments.LocationRequest cost() {
        return cost;
    }

    /** The fee the driver pays for the order; null when there is none. */
    public payments.LocationRequest driverFee() {
        return driverFee;
    }

    public Contact contact() {
        return contact;
    }

    /** Drops the loaded pages, so they are read again. */
    public void refresh() {
        pages.clear();
    }
}
