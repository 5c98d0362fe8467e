package app.dispatch8;

/**
 * A command a presenter sends to its screen: the command constant and the value that goes with it.
 */
public final class ViewCommand extends commands.CommandEvent {
    public ViewCommand(Enum command, Object value) {
        super(command, value);
    }
}
