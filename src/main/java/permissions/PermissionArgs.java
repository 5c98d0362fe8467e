package permissions;

/**
 * What a permission screen is attached and shown with.
 */
public class PermissionArgs extends screens.ScreenArgs implements screens.ShowArgs {
}
