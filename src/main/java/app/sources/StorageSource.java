package app.sources;

import app.wiring2.MessageHandlerRegistry;

/**
 * A source of stored data handed to the screens that read it: the registry of the session's
 * message handlers, whose session answers the screens' queries.
 */
public class StorageSource {
    public final MessageHandlerRegistry registry;

    public StorageSource(MessageHandlerRegistry registry) {
        this.registry = registry;
    }
}
