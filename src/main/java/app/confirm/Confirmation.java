package app.confirm;

/**
 * What the default app's lookup resolves (MessageFilter 11 wraps it for the provider select
 * screen): the navigation app picked as the default, app.navigation.NavigationApp.
 */
public interface Confirmation {
}
