package sessions;

import screen.Lifecycle;

/**
 * A lifecycle that holds the driver's session (a session binding is built only for one).
 */
public interface SessionHolder extends Lifecycle {
}
