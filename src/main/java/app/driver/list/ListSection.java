/*
 * Marker interface extending BaseListener with no members of its own.
 */
package app.driver.list;

import app.adapter.BaseListener;

public interface ListSection extends BaseListener {

}
