/*
 * Marker interface that extends BaseListener and adds no members.
 */
package app.base.contract;

import listeners.BaseListener;

public interface BaseContract extends BaseListener {
}
