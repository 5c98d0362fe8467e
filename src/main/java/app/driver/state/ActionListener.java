/*
 * Listener marker type extending BaseListener, with no members of its own.
 */
package app.driver.state;

import base.BaseListener;

public interface ActionListener extends BaseListener {
}
