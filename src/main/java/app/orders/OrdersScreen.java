/*
 * Extends BaseContext and declares no members of its own.
 */
package app.orders;

import app.screen.BaseContext;

public interface OrdersScreen extends BaseContext {

}
