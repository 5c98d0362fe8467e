/*
 * Empty interface extending BaseContext; ViewStateMapper casts inputs to it.
 */
package app.driver.ui2;

import core.BaseContext;

public interface DriverContext extends BaseContext {

}
