/*
 * Common base for map items; holds the removal callback set by addItem.
 */
package app.map.overlay;

import app.driver.actions.ActionConsumer;
import mapbinding.MapAttachable;

public abstract class OverlayItem implements MapAttachable {
    public ActionConsumer onRemoved;
}
