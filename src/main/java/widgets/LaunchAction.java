package widgets;

/**
 * An action a launcher screen dispatches; kind 11: its start-up checks passed and the launch goes
 * on.
 */
public final class LaunchAction {
    public final int kind;

    public LaunchAction(int kind) {
        this.kind = kind;
    }
}
