/*
 * Checks that DeviceSignals.addSignal adds a DeviceSignal whose name gets an ANDROID_ prefix and
 * whose value is trimmed, and that blank or null values are skipped.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import payments.DeviceSignal;

public class DeviceSignalsTest {

    @Test
    public void signalsArePrefixedAndBlankValuesDropped() {
        List<Object> signals = new ArrayList<>();
        DeviceSignals.addSignal("EMULATOR", " true ", signals);
        DeviceSignals.addSignal("ROOTED", "   ", signals);
        DeviceSignals.addSignal("MODEL", null, signals);

        // Only the emulator signal remains, its value trimmed from " true " to "true".
        assertEquals(Arrays.asList(new DeviceSignal("ANDROID_EMULATOR", "true")), signals);
    }
}
