package state;

import java.util.Collection;

import permissionmodel.Permission;

/**
 * Asks the user for a permission, for the items that need it.
 */
public interface PermissionRequester {
    void request(Permission permission, Collection<?> items);
}
