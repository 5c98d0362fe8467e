/*
 * Marker interface that extends BaseContext and declares no members of its own.
 */
package app.mapping;

import app.base.BaseContext;

public interface MessageHandler extends BaseContext {
}
