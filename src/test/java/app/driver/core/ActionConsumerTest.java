/*
 * Checks ActionConsumer, which applies a received boolean to a DriverSensor's state: the sensor is
 * enabled only when the consumer's flag and the value are both true, and a delegate failing on the
 * change is passed to the state's error handler instead of escaping accept.
 */
package app.driver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.delegate.FlexibleDelegate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import sensors.DriverSensor;
import sensorstate.SensorState;

public class ActionConsumerTest {

    @Test
    public void performanceIsEnabledOnlyWhenFlagAndValueAgree() {
        DriverSensor sensor = new DriverSensor(new SensorState(null, error -> { }));

        new ActionConsumer(1, sensor, true).accept(true);
        assertTrue(sensor.state.enabled);

        // A false flag leaves the sensor disabled even when the value is true.
        new ActionConsumer(1, sensor, false).accept(true);
        assertFalse(sensor.state.enabled);

        new ActionConsumer(1, sensor, true).accept(false);
        assertFalse(sensor.state.enabled);
    }

    @Test
    public void delegateFailureIsReportedNotThrown() {
        List<Throwable> errors = new ArrayList<>();
        // A delegate without its monitor fails when told of the change.
        SensorState state = new SensorState(new FlexibleDelegate(11, false), errors::add);

        new ActionConsumer(1, new DriverSensor(state), true).accept(true);

        // The state change stands although the delegate failed, and exactly one error is recorded.
        assertTrue(state.enabled);
        assertEquals(1, errors.size());
    }
}
