/*
 * Combines BaseListener and OrdersRow without adding members; bindView casts its holder to it.
 */
package app.orders;

import app.model2.BaseListener;

public interface OrdersRowSpec extends BaseListener, OrdersRow {

}
