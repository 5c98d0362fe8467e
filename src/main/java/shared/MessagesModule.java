package shared;

import di.Module;

/**
 * Provides the messaging services.
 */
public final class MessagesModule implements Module {
}
