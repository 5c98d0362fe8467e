/*
 * Declares no members beyond those it takes from BaseListener.
 */
package app.driver.mapping;

import app.base.BaseListener;

public interface DriverPanelMarker extends BaseListener {}
