package app.model2;

/**
 * The kind of driver a profile belongs to; a DEMO driver is shown the demo-mode step once.
 */
public enum DriverType {
    REGULAR,
    DEMO
}
