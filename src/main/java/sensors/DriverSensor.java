package sensors;

import sensorstate.SensorState;

/**
 * Switches the app's performance collection by the driver's booking state.
 */
public final class DriverSensor {
    public final SensorState state;

    public DriverSensor(SensorState state) {
        this.state = state;
    }
}
