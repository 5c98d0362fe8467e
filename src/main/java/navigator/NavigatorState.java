package navigator;

/** The state of the navigation the session drives. */
public interface NavigatorState {
}
