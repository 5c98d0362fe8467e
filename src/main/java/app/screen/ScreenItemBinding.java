/*
 * Marker subtype of BaseListener that ScreenBinder casts every bound holder to.
 */
package app.screen;

import app.list.BaseListener;

public interface ScreenItemBinding extends BaseListener {
}
