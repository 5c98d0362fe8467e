package app.flags;

/**
 * Flags the driver's actions set for the rest of the app's run.
 */
public final class DriverFlags {
    /** The driver asked for help during registration. */
    public static boolean helpRequested;

    private DriverFlags() {
    }
}
