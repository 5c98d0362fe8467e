/*
 * Abstract base for list entries that adds nothing to BaseItem.
 */
package app.driver.list;

import app.adapter.BaseItem;

public abstract class ListEntry extends BaseItem {
}
