package app.navigation;

/**
 * The navigation apps a driver can pick as the default; stored by name.
 */
public enum NavigationApp
{
    GOOGLE_MAPS,
    WAZE,
    YANDEX_NAVIGATOR;
}
