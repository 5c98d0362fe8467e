/*
 * Marker interface extending DeletableViewHolder with no members of its own.
 */
package app.driver.list;

import app.adapter.DeletableViewHolder;

public interface ListHeader extends DeletableViewHolder {

}
