package app.driverview;

import app.model2.DriverDetails;
import app.model2.DriverUpdate;

/**
 * What is known of one driver: the details and the last update the server sent.
 */
public final class DriverState {
    public DriverDetails details;
    public DriverUpdate update;
}
