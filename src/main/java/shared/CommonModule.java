package shared;

import di.Module;

/**
 * Provides the services shared by every screen.
 */
public final class CommonModule implements Module {
}
