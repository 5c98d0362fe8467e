package navigator;

/** The settings of the navigation the session drives. */
public interface NavigatorConfig {
}
