package help;

/**
 * App-wide help state: set once the driver has asked for help during registration.
 */
public final class HelpFlags {
    public static boolean helpRequested;

    private HelpFlags() {
    }
}
