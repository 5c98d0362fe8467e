/*
 * Adds no members to DeletableViewHolder; bindHeader casts its holder to it.
 */
package app.orders;

import app.model2.DeletableViewHolder;

public interface OffersRowSpec extends DeletableViewHolder {

}
