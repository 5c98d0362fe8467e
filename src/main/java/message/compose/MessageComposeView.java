/*
 * Marker interface: a BaseListener that adds no members of its own.
 */
package message.compose;

import adapter.BaseListener;

public interface MessageComposeView extends BaseListener {
}
