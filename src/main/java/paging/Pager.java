package paging;

import app.model2.OrderStatus;

/**
 * An order as a screen pages through it, typed by what its pages hold.
 */
public class Pager<T> extends app.driver.ui3.Pager {

    public OrderStatus orderStatus() {
        return getStatus();
    }

    /** The page shown now, or null when there is none. */
    public Object currentItem() {
        return getSnapshot();
    }
}
