/*
 * Empty interface that extends BaseListener and adds no members.
 */
package app.driver.ui2;

import listeners.BaseListener;

public interface DriverContract extends BaseListener {
}
