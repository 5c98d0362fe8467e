package app.driver.ui3;

/**
 * An order as a ride screen pages through it, with the data of the page shown.
 */
public class Pager extends orders.Pager {
    public Object data;
}
