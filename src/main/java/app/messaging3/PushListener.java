/*
 * Marker interface for push listeners that adds nothing to BaseListener.
 */
package app.messaging3;

import app.ui.base.BaseListener;

public interface PushListener extends BaseListener {
}
