package screens;

import state.PermissionRequester;

/**
 * A screen that asks the user for permissions.
 */
public interface PermissionScreen extends PermissionRequester {
}
