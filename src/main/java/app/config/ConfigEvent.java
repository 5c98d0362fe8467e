package app.config;

/**
 * An event of the app's set-up for a controller: its kind (a {@code app.state.StateKind}) and its
 * value, such as the permission to ask the driver for.
 */
public final class ConfigEvent {
    public final Enum kind;
    public final Object payload;

    public ConfigEvent(Enum kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
