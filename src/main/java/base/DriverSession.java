package base;

/**
 * A screen of the driver's working session.
 */
public abstract class DriverSession extends BaseActivity {
    /** Set by a screen whose bottom sheet must not peek. */
    public boolean disabledPeekHeight;
}
