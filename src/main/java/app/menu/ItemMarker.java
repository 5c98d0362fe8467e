/*
 * Declares no members of its own and only extends BaseListener.
 */
package app.menu;

import listing.BaseListener;

public interface ItemMarker extends BaseListener {


}
