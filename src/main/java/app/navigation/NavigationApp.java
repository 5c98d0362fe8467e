package app.navigation;

/**
 * The navigation apps a driver can pick as the default; stored by name.
 */
public enum NavigationApp implements app.confirm.Confirmation, choices.Choice
{
    GOOGLE_MAPS,
    WAZE,
    YANDEX_NAVIGATOR;
}
