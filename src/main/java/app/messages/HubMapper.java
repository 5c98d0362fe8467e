package app.messages;

import java.util.Optional;

/**
 * Kind 0 wraps each update the hub publishes in an Optional (empty for null).
 */
public final class HubMapper implements ej.h_2
{
    public final MessageHub hub;
    public final int kind;

    public HubMapper(final MessageHub hub, final int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        return Optional.ofNullable(o);
    }
}
