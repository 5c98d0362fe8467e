/*
 * Listener marker type extending BaseListener, with no members of its own.
 */
package app.driver.lookup;

import base.BaseListener;

public interface MainScreenListener extends BaseListener {
}
