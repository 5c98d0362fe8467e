package app.presenter;

import subjects.OrderList;

/**
 * A presenter that owns a stream of its view's value changes.
 */
public interface ListenerOwner {
    OrderList getListeners();
}
