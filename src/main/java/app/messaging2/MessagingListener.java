/*
 * Marker interface: a BaseContext with no members of its own.
 */
package app.messaging2;

import base.BaseContext;

public interface MessagingListener extends BaseContext {}
