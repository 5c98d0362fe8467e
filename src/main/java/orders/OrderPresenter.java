package orders;

/**
 * Presenter of an order's screen over the session it is given (an order.OrderSession): the menu
 * reads the order and its status through it when it asks the server for the order.
 */
public class OrderPresenter {
    public final Object session;

    public OrderPresenter(Object session) {
        this.session = session;
    }
}
