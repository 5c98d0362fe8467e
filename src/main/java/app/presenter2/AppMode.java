/*
 * Two modes the app can run in: demo or production.
 */
package app.presenter2;

public enum AppMode {
    DEMO_MODE_ENABLED,
    PROD_MODE_ENABLED
}
