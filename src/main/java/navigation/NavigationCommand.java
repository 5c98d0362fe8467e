package navigation;

/**
 * A command to open a destination, with its argument.
 */
public final class NavigationCommand extends presentation.ViewEvent {
    public NavigationCommand(Destination destination, Object argument) {
        super(destination, argument);
    }
}
