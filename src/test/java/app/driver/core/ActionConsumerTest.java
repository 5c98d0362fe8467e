package app.driver.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import sensors.DriverSensor;
import sensorstate.SensorState;

public class ActionConsumerTest {

    @Test
    public void performanceIsEnabledOnlyWhenFlagAndValueAgree() {
        DriverSensor sensor = new DriverSensor(new SensorState(null, error -> { }));

        new ActionConsumer(1, sensor, true).accept(true);
        assertTrue(sensor.state.enabled);

        new ActionConsumer(1, sensor, false).accept(true);
        assertFalse(sensor.state.enabled);

        new ActionConsumer(1, sensor, true).accept(false);
        assertFalse(sensor.state.enabled);
    }
}
