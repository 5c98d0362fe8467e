package app.driver.ui3;

/**
 * An order as a ride screen pages through it, with the data of the page shown; consumed is set once
 * its update was handled.
 */
public class Pager extends orders.Pager {
    public Object data;
    public boolean consumed;

    /** The page shown now, or null when there is none. */
    public Object getSnapshot() {
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }
}
