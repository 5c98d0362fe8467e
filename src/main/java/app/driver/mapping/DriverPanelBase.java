/*
 * Adds no members to BaseContext; ActivityBinderFunction kinds 0 to 4 cast through it.
 */
package app.driver.mapping;

import app.screen.BaseContext;

public interface DriverPanelBase extends BaseContext {}
