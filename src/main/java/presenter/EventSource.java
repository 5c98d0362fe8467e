package presenter;

import events.OrderList;

/**
 * A presenter that emits the values its view reports.
 */
public interface EventSource {
    OrderList events();
}
