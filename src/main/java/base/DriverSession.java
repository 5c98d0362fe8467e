package base;

/**
 * A screen of the driver's working session: its content is its content view.
 */
public abstract class DriverSession extends BaseActivity implements session.DriverSession {
    /** Set by a screen whose bottom sheet must not peek. */
    public boolean disabledPeekHeight;

    @Override
    public Object content() {
        return findViewById(android.R.id.content);
    }
}
