package base;

/**
 * A screen of the driver's working session.
 */
public abstract class DriverSession extends BaseActivity {
}
