/*
 * Marker interface: a BaseContext with no members of its own.
 */
package message.compose;

import core.BaseContext;

public interface ComposeScreen extends BaseContext {
}
