/*
 * Keeps five pay-gate strings, in the payload's order, on a BaseHolder built from the request
 * context and the fixed number 3; each is set once by the constructor.
 */
package fivefield;

import requestcontext.RequestContext;
import widget.BaseHolder;

/**
 * A pay-gate holder of five fields, in the payload's order.
 */
public final class PaygateFiveFieldHolder extends BaseHolder {
    /**
     * Each field stores its argument unchecked, so any of the five may be null.
     */
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public PaygateFiveFieldHolder(RequestContext context, String first, String second, String third, String fourth, String fifth) {
        super(context, 3);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
